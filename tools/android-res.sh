#!/bin/sh
# Unpacks the AAR libraries into target/classes and compiles the resources with Debian's aapt,
# writing R for the manifest's package, the app's module packages and every library package.
set -e
T=target
mkdir -p src/main/assets; rm -rf $T/aar $T/san $T/generated-sources/r; mkdir -p $T/aar $T/san $T/generated-sources/r $T/classes
PKGS="com.alritor.module_configurations:com.alritor.module_legacy:com.alritor.module_native:com.alritor.module_localization_app:com.alritor.module_advertising_a:com.alritor.module_onboarding_c:com.alritor.module_learn_words"
S=""
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n
  [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*'
  if [ -d $T/aar/$n/res ]; then cp -r $T/aar/$n/res $T/san/$n; S="$S -S $T/san/$n"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1); PKGS="$PKGS:$p"
done
python3 tools/sanitize.py $T/san
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages $PKGS -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.alritor.module_main_englishwords\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > $T/test-classes/com/android/tools/test_config.properties
