/* Stand-in for Play services' answer to a certificates query. */
package connection;

public final class ServiceInfo {
    public final int version, code;
    public final String name;
    public final boolean flag;

    public ServiceInfo(int version, int code, String name, boolean flag) {
        this.version = version;
        this.code = code;
        this.name = name;
        this.flag = flag;
    }
}
