/*
 * Rebuilds Android Parcel data into one of many object classes, chosen by the integer type the
 * creator instance was built with, and also writes ClientSettings back out. createFromParcel and
 * newArray both switch on that same type, so one instance always creates and allocates the same
 * class. Types 0 to 28 have their own branches, and every other value falls to the ExtraBundle
 * branch. Branches 0 to 10 read fixed positional sequences whose order must mirror the writer
 * exactly. Branches 11 onward read a header-bounded object whose numbered fields may come in any
 * order or be absent. writeSettings emits that numbered layout for ClientSettings, matching branch
 * 21.
 */
package app.parcel.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import client.BundleHolder;
import client.ClientSettings;
import client.ConfigRequest;
import client.ResolveRequest;
import client.ScopeList;
import client.SignInResult;
import client.ValidationRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import connection.ConnectionError;
import connection.FeatureInfo;
import connection.ServiceAddress;
import connection.ServiceInfo;
import connection.SessionState;

import events.BundleWrapper;
import events.ExtraBundle;
import events.MessageData;
import events.StatusInfo;
import events.TimeRecord;

import java.util.ArrayList;

import lists.ArrayState;
import lists.IndexState;
import lists.SimpleState;

/**
 * One creator class serves every listed type; the type field decides which branch runs, so
 * instances with different type values behave as unrelated creators.
 */
public final class ParcelableCreators implements Parcelable.Creator {
  /**
   * Branch selector read by both createFromParcel and newArray; being final, an instance never
   * changes kind. Values 0 to 28 map to specific classes, and any other value, negative or above
   * 28, maps to ExtraBundle.
   */
  public final int type;


  /**
   * No range check is done here; an out-of-range type is accepted and later takes the default
   * branches.
   */
  public ParcelableCreators(int type) {
    this.type = type;
  }

  /**
   * Writes ClientSettings in the numbered layout that the type 21 branch reads back, so field
   * numbers here must match that branch's cases. The position returned by beginObjectHeader is
   * needed by finishObjectHeader, so every field write must sit between those two calls. The flags
   * argument is only forwarded to the nested array and parcelable writes.
   */
  public static void writeSettings(ClientSettings settings, Parcel dest, int flags) {
    // start is kept so finishObjectHeader can close this same object after all fields are written.
    int start = writer.ParcelWriter.beginObjectHeader(dest, 20293);
    int versionCode = settings.versionCode;
    // Primitive fields are written by hand: a header carrying the field number and 4, the byte
    // size of the single writeInt that follows.
    writer.ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(versionCode);
    int targetVersion = settings.targetVersion;
    writer.ParcelWriter.writeHeader(dest, 2, 4);
    dest.writeInt(targetVersion);
    int settingsFlags = settings.flags;
    writer.ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(settingsFlags);
    // Strings, binders, arrays, bundles and parcelables go through helpers that take the field
    // number directly instead of a separate writeHeader call.
    writer.ParcelWriter.writeString(dest, 4, settings.name);
    writer.ParcelWriter.writeIBinder(dest, 5, settings.token);
    writer.ParcelWriter.writeTypedArray(dest, 6, settings.scopes, flags);
    writer.ParcelWriter.writeBundle(dest, 7, settings.extras);
    writer.ParcelWriter.writeParcelable(dest, 8, settings.account, flags);
    // Field numbers jump from 8 to 10; the reader's case for 9 skips it, so adding a field 9 here
    // also needs a matching reader case.
    writer.ParcelWriter.writeTypedArray(dest, 10, settings.features, flags);
    writer.ParcelWriter.writeTypedArray(dest, 11, settings.extraFeatures, flags);
    boolean enabled = settings.enabled;
    writer.ParcelWriter.writeHeader(dest, 12, 4);
    // Booleans go out as an int, 1 for true and 0 for false, under a declared size of 4.
    dest.writeInt(enabled ? 1 : 0);
    int sessionFlags = settings.sessionFlags;
    writer.ParcelWriter.writeHeader(dest, 13, 4);
    dest.writeInt(sessionFlags);
    boolean consent = settings.consent;
    writer.ParcelWriter.writeHeader(dest, 14, 4);
    dest.writeInt(consent ? 1 : 0);
    writer.ParcelWriter.writeString(dest, 15, settings.packageName);
    // Must follow the last field write; it is given start so it can complete the object opened by
    // beginObjectHeader.
    writer.ParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * Reads one object of the class selected by type, starting at the parcel's current position and
   * leaving the position after the bytes consumed.
   */
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    switch (this.type) {
      case 0:
        // Throws at once if parcel is null, before anything is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Layout is the result code, then an int presence flag, then the Intent only when that
        // flag is nonzero; a flag of 0 yields a null intent, while 1 or 5 both read an Intent.
        int code = parcel.readInt();
        Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
        return new androidx.activity.result.ActivityResult(code, intent);
      case 1:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "inParcel");
        // The IntentSender is mandatory: checkNotNull throws if readParcelable returned null,
        // whereas the fill-in Intent read next may be null.
        Object senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        kotlin.jvm.internal.Intrinsics.checkNotNull(senderParcelable);
        IntentSender intentSender = (IntentSender) senderParcelable;
        Intent senderIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The mask is stored before the values in the parcel, but setFlags takes values first, so
        // the two reads are passed in swapped order; reordering these reads would mix them up.
        int flagsMask = parcel.readInt();
        int flagsValues = parcel.readInt();
        return new androidx.activity.result.IntentSenderRequest.Builder(intentSender).setFillInIntent(senderIntent).setFlags(flagsValues, flagsMask).build();
      case 2:
        // The parcel is handed to the constructor before the enabled byte is read, so that byte
        // comes after whatever the constructor consumes; any nonzero byte means true.
        views.ParcelHelper changeEvent = new views.ParcelHelper(parcel);
        changeEvent.enabled = parcel.readByte() != 0;
        return changeEvent;
      case 3:
        // Same pattern: the count int follows the data the constructor reads.
        state.ParcelCounter counter = new state.ParcelCounter(parcel);
        counter.count = parcel.readInt();
        return counter;
      case 4:
        // Three ints in fixed order: id, version, then the active flag.
        SimpleState simpleState = new SimpleState();
        simpleState.id = parcel.readInt();
        simpleState.version = parcel.readInt();
        // Only exactly 1 gives true; 0, 2 or -1 all give false, unlike the byte flags above that
        // treat any nonzero value as true.
        simpleState.active = parcel.readInt() == 1;
        return simpleState;
      case 5:
        IndexState indexState = new IndexState();
        indexState.id = parcel.readInt();
        indexState.version = parcel.readInt();
        indexState.dirty = parcel.readInt() == 1;
        // The count precedes the array; zero or negative skips the array read entirely and leaves
        // indexes at IndexState's default.
        int indexCount = parcel.readInt();
        if (indexCount > 0) {
          indexState.indexes = new int[indexCount];
          // Parcel.readIntArray reads its own length prefix and throws if it differs from the
          // length of the array just allocated, so this count and that prefix must agree.
          parcel.readIntArray(indexState.indexes);
        }
        return indexState;
      case 6:
        ArrayState arrayState = new ArrayState();
        arrayState.id = parcel.readInt();
        arrayState.version = parcel.readInt();
        // firstCount is stored even when zero or negative, while firstValues is only allocated for
        // a positive count; a count of 0 leaves firstValues at its default.
        int firstCount = parcel.readInt();
        arrayState.firstCount = firstCount;
        if (firstCount > 0) {
          arrayState.firstValues = new int[firstCount];
          parcel.readIntArray(arrayState.firstValues);
        }
        // The second array follows the same rule and is read only after the first, so both counts
        // must be present even when zero.
        int secondCount = parcel.readInt();
        arrayState.secondCount = secondCount;
        if (secondCount > 0) {
          arrayState.secondValues = new int[secondCount];
          parcel.readIntArray(arrayState.secondValues);
        }
        // Three flags in fixed order, each true only for the value 1.
        arrayState.checked = parcel.readInt() == 1;
        arrayState.selected = parcel.readInt() == 1;
        arrayState.hidden = parcel.readInt() == 1;
        // readArrayList loads element classes through IndexState's class loader.
        arrayState.items = parcel.readArrayList(IndexState.class.getClassLoader());
        return arrayState;
      case 7:
        // Delegates wholly to ParcelImpl's own creator; nothing is read in this branch.
        return androidx.versionedparcelable.ParcelImpl.CREATOR.createFromParcel(parcel);
      case 8:
        // The record is read in one fixed order: order, grow, shrink, alignSelf, basis percent,
        // four min and max sizes, a wrap byte, four margins, then height and width; the writer
        // must use the same sequence.
        flex.FlexLayoutParams layoutParams = new flex.FlexLayoutParams(0, 0);
        layoutParams.order = 1;
        layoutParams.flexGrow = 0.0f;
        layoutParams.flexShrink = 1.0f;
        layoutParams.alignSelf = -1;
        layoutParams.flexBasisPercent = -1.0f;
        layoutParams.minWidth = -1;
        layoutParams.minHeight = -1;
        layoutParams.maxWidth = 16777215;
        layoutParams.maxHeight = 16777215;
        // This branch starts with the order int, which the item parameters branch below does not
        // have; the rest of the sequence is the same.
        layoutParams.order = parcel.readInt();
        layoutParams.flexGrow = parcel.readFloat();
        layoutParams.flexShrink = parcel.readFloat();
        layoutParams.alignSelf = parcel.readInt();
        layoutParams.flexBasisPercent = parcel.readFloat();
        layoutParams.minWidth = parcel.readInt();
        layoutParams.minHeight = parcel.readInt();
        layoutParams.maxWidth = parcel.readInt();
        layoutParams.maxHeight = parcel.readInt();
        // Any nonzero byte sets wrapBefore.
        layoutParams.wrapBefore = parcel.readByte() != 0;
        layoutParams.bottomMargin = parcel.readInt();
        layoutParams.leftMargin = parcel.readInt();
        layoutParams.rightMargin = parcel.readInt();
        layoutParams.topMargin = parcel.readInt();
        // Height comes before width at the end of the record.
        layoutParams.height = parcel.readInt();
        layoutParams.width = parcel.readInt();
        return layoutParams;
      case 9:
        // Same sequence as the layout branch but starting at flexGrow, with no leading order int.
        flex.FlexItemParams itemParams = new flex.FlexItemParams(-2, -2);
        itemParams.flexGrow = 0.0f;
        itemParams.flexShrink = 1.0f;
        itemParams.alignSelf = -1;
        itemParams.flexBasisPercent = -1.0f;
        itemParams.maxWidth = 16777215;
        itemParams.maxHeight = 16777215;
        itemParams.flexGrow = parcel.readFloat();
        itemParams.flexShrink = parcel.readFloat();
        itemParams.alignSelf = parcel.readInt();
        itemParams.flexBasisPercent = parcel.readFloat();
        itemParams.minWidth = parcel.readInt();
        itemParams.minHeight = parcel.readInt();
        itemParams.maxWidth = parcel.readInt();
        itemParams.maxHeight = parcel.readInt();
        itemParams.wrapBefore = parcel.readByte() != 0;
        itemParams.bottomMargin = parcel.readInt();
        itemParams.leftMargin = parcel.readInt();
        itemParams.rightMargin = parcel.readInt();
        itemParams.topMargin = parcel.readInt();
        itemParams.height = parcel.readInt();
        itemParams.width = parcel.readInt();
        return itemParams;
      case 10:
        // Two ints in order: anchorPosition, then anchorOffset.
        flex.SizeParams sizeParams = new flex.SizeParams();
        sizeParams.anchorPosition = parcel.readInt();
        sizeParams.anchorOffset = parcel.readInt();
        return sizeParams;
      case 11:
        // readObjectHeader returns the end position of this object, and the loop reads numbered
        // fields until the parcel reaches it.
        int accountEnd = reader.ParcelReader.readObjectHeader(parcel);
        // Each local holds the value used when its field is absent; a repeated field simply
        // overwrites the earlier value.
        int accountVersion = 0;
        String accountId = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedId = null;
        long expirationTime = 0;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        // Fields may appear in any order because each header carries its own field number.
        while (parcel.dataPosition() < accountEnd) {
            int accountHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field number, so a header
            // of 0x00080005 selects field 5, while the full header is still passed to the read
            // helper.
            switch ((char) accountHeader) {
                case 1:
                    accountVersion = reader.ParcelReader.readIntField(parcel, accountHeader);
                    break;
                case 2:
                    accountId = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                case 3:
                    idToken = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                case 4:
                    email = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                case 5:
                    displayName = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                case 6:
                    photoUrl = (Uri) reader.ParcelReader.readParcelableField(parcel, accountHeader, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                // '\b', '\t' and '\n' are the char values 8, 9 and 10, so these cases are fields
                // 8, 9 and 10.
                case '\b':
                    expirationTime = reader.ParcelReader.readLongField(parcel, accountHeader);
                    break;
                case '\t':
                    obfuscatedId = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                case '\n':
                    // readSize gives the field's byte length, and the start position is saved so
                    // the reader can jump to the field's end.
                    int scopesSize = reader.ParcelReader.readSize(parcel, accountHeader);
                    int scopesPosition = parcel.dataPosition();
                    // A zero-length field means no list, leaving grantedScopes null instead of
                    // empty.
                    if (scopesSize == 0) {
                        grantedScopes = null;
                        break;
                    }
                    grantedScopes = parcel.createTypedArrayList(Scope.CREATOR);
                    // The position is forced to start plus size, e.g. start 200 and size 48 lands
                    // at 248, so the next header is read from the field's end whatever the list
                    // read consumed.
                    parcel.setDataPosition(scopesPosition + scopesSize);
                    break;
                case 11:
                    givenName = reader.ParcelReader.readStringField(parcel, accountHeader);
                    break;
                default:
                    // Field 12 is handled inside default rather than in its own case; every other
                    // unknown number is skipped, so extra fields in the data do not stop the read.
                    if (((char) accountHeader) == 12) {
                        familyName = reader.ParcelReader.readStringField(parcel, accountHeader);
                        break;
                    } else {
                        reader.ParcelReader.skipUnknownField(parcel, accountHeader);
                        break;
                    }
            }
        }
        // Given the same end position that bounded the loop.
        reader.ParcelReader.finishHeader(parcel, accountEnd);
        return new GoogleSignInAccount(accountVersion, accountId, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
      case 12:
        // Field 1 is the version and field 2 the URI string; when absent, the version stays 0 and
        // the URI null.
        int scopeEnd = reader.ParcelReader.readObjectHeader(parcel);
        String scopeUri = null;
        int scopeVersion = 0;
        while (parcel.dataPosition() < scopeEnd) {
            int scopeHeader = parcel.readInt();
            char scopeField = (char) scopeHeader;
            if (scopeField == 1) {
                scopeVersion = reader.ParcelReader.readIntField(parcel, scopeHeader);
            } else if (scopeField != 2) {
                reader.ParcelReader.skipUnknownField(parcel, scopeHeader);
            } else {
                scopeUri = reader.ParcelReader.readStringField(parcel, scopeHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, scopeEnd);
        return new Scope(scopeUri, scopeVersion);
      case 13:
        // Field 1 is the code, 2 the message, 3 a PendingIntent and 4 a nested ConnectionError;
        // anything else is skipped.
        int statusEnd = reader.ParcelReader.readObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionError connectionError = null;
        while (parcel.dataPosition() < statusEnd) {
            int statusHeader = parcel.readInt();
            char statusField = (char) statusHeader;
            if (statusField == 1) {
                statusCode = reader.ParcelReader.readIntField(parcel, statusHeader);
            } else if (statusField == 2) {
                statusMessage = reader.ParcelReader.readStringField(parcel, statusHeader);
            } else if (statusField == 3) {
                pendingIntent = (PendingIntent) reader.ParcelReader.readParcelableField(parcel, statusHeader, PendingIntent.CREATOR);
            } else if (statusField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, statusHeader);
            } else {
                connectionError = (ConnectionError) reader.ParcelReader.readParcelableField(parcel, statusHeader, ConnectionError.CREATOR);
            }
        }
        reader.ParcelReader.finishHeader(parcel, statusEnd);
        // A Status is returned even when no fields were present, with code 0 and null message,
        // intent and error.
        return new Status(statusCode, statusMessage, pendingIntent, connectionError);
      case 14:
        // Field 1 is an int code and field 2 a length-prefixed list of AuthRecord.
        int listEnd = reader.ParcelReader.readObjectHeader(parcel);
        int listCode = 0;
        ArrayList authRecords = null;
        while (parcel.dataPosition() < listEnd) {
            int listHeader = parcel.readInt();
            char listField = (char) listHeader;
            if (listField == 1) {
                listCode = reader.ParcelReader.readIntField(parcel, listHeader);
            } else if (listField != 2) {
                reader.ParcelReader.skipUnknownField(parcel, listHeader);
            } else {
                // Same size-then-jump handling as the granted scopes list; a zero size leaves
                // authRecords null.
                int recordsSize = reader.ParcelReader.readSize(parcel, listHeader);
                int recordsPosition = parcel.dataPosition();
                if (recordsSize == 0) {
                    authRecords = null;
                } else {
                    authRecords = parcel.createTypedArrayList(client.AuthRecord.CREATOR);
                    parcel.setDataPosition(recordsPosition + recordsSize);
                }
            }
        }
        reader.ParcelReader.finishHeader(parcel, listEnd);
        return new ScopeList(listCode, authRecords);
      case 15:
        int recordEnd = reader.ParcelReader.readObjectHeader(parcel);
        // authLimit defaults to -1 when field 9 is missing, while every other numeric field here
        // defaults to 0.
        int authLimit = -1;
        int authCode = 0;
        int authStatus = 0;
        int authFlags = 0;
        int authKind = 0;
        String authName = null;
        String authDetail = null;
        long startTime = 0;
        long endTime = 0;
        while (parcel.dataPosition() < recordEnd) {
            int recordHeader = parcel.readInt();
            switch ((char) recordHeader) {
                case 1:
                    authCode = reader.ParcelReader.readIntField(parcel, recordHeader);
                    break;
                case 2:
                    authStatus = reader.ParcelReader.readIntField(parcel, recordHeader);
                    break;
                case 3:
                    authFlags = reader.ParcelReader.readIntField(parcel, recordHeader);
                    break;
                case 4:
                    startTime = reader.ParcelReader.readLongField(parcel, recordHeader);
                    break;
                case 5:
                    endTime = reader.ParcelReader.readLongField(parcel, recordHeader);
                    break;
                case 6:
                    authName = reader.ParcelReader.readStringField(parcel, recordHeader);
                    break;
                case 7:
                    authDetail = reader.ParcelReader.readStringField(parcel, recordHeader);
                    break;
                case '\b':
                    authKind = reader.ParcelReader.readIntField(parcel, recordHeader);
                    break;
                case '\t':
                    authLimit = reader.ParcelReader.readIntField(parcel, recordHeader);
                    break;
                default:
                    reader.ParcelReader.skipUnknownField(parcel, recordHeader);
                    break;
            }
        }
        reader.ParcelReader.finishHeader(parcel, recordEnd);
        return new client.AuthRecord(authCode, authStatus, authFlags, startTime, endTime, authName, authDetail, authKind, authLimit);
      case 16:
        // Field 2 is a platform Account and field 4 a nested GoogleSignInAccount decoded through
        // its own CREATOR; both stay null when absent.
        int signInEnd = reader.ParcelReader.readObjectHeader(parcel);
        int signInVersion = 0;
        int signInMode = 0;
        Account signInAccount = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < signInEnd) {
            int signInHeader = parcel.readInt();
            char signInField = (char) signInHeader;
            if (signInField == 1) {
                signInVersion = reader.ParcelReader.readIntField(parcel, signInHeader);
            } else if (signInField == 2) {
                signInAccount = (Account) reader.ParcelReader.readParcelableField(parcel, signInHeader, Account.CREATOR);
            } else if (signInField == 3) {
                signInMode = reader.ParcelReader.readIntField(parcel, signInHeader);
            } else if (signInField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, signInHeader);
            } else {
                googleSignInAccount = (GoogleSignInAccount) reader.ParcelReader.readParcelableField(parcel, signInHeader, GoogleSignInAccount.CREATOR);
            }
        }
        reader.ParcelReader.finishHeader(parcel, signInEnd);
        return new SignInResult(signInVersion, signInAccount, signInMode, googleSignInAccount);
      case 17:
        // Field 2 is a raw binder, 3 a nested ConnectionError, and 4 and 5 booleans that default
        // to false.
        int resolveEnd = reader.ParcelReader.readObjectHeader(parcel);
        boolean resolveEnabled = false;
        boolean resolveChecked = false;
        int resolveVersion = 0;
        ConnectionError resolveError = null;
        IBinder resolveBinder = null;
        while (parcel.dataPosition() < resolveEnd) {
            int resolveHeader = parcel.readInt();
            char resolveField = (char) resolveHeader;
            if (resolveField == 1) {
                resolveVersion = reader.ParcelReader.readIntField(parcel, resolveHeader);
            } else if (resolveField == 2) {
                resolveBinder = reader.ParcelReader.readBinderField(parcel, resolveHeader);
            } else if (resolveField == 3) {
                resolveError = (ConnectionError) reader.ParcelReader.readParcelableField(parcel, resolveHeader, ConnectionError.CREATOR);
            } else if (resolveField == 4) {
                resolveEnabled = reader.ParcelReader.readBooleanField(parcel, resolveHeader);
            } else if (resolveField != 5) {
                reader.ParcelReader.skipUnknownField(parcel, resolveHeader);
            } else {
                resolveChecked = reader.ParcelReader.readBooleanField(parcel, resolveHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, resolveEnd);
        return new ResolveRequest(resolveVersion, resolveBinder, resolveError, resolveEnabled, resolveChecked);
      case 18:
        // Five fields: version, two booleans, then two ints; each defaults to false or 0 when
        // missing.
        int configEnd = reader.ParcelReader.readObjectHeader(parcel);
        boolean configEnabled = false;
        boolean configVisible = false;
        int configVersion = 0;
        int configLimit = 0;
        int configExtra = 0;
        while (parcel.dataPosition() < configEnd) {
            int configHeader = parcel.readInt();
            char configField = (char) configHeader;
            if (configField == 1) {
                configVersion = reader.ParcelReader.readIntField(parcel, configHeader);
            } else if (configField == 2) {
                configEnabled = reader.ParcelReader.readBooleanField(parcel, configHeader);
            } else if (configField == 3) {
                configVisible = reader.ParcelReader.readBooleanField(parcel, configHeader);
            } else if (configField == 4) {
                configLimit = reader.ParcelReader.readIntField(parcel, configHeader);
            } else if (configField != 5) {
                reader.ParcelReader.skipUnknownField(parcel, configHeader);
            } else {
                configExtra = reader.ParcelReader.readIntField(parcel, configHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, configEnd);
        return new ConfigRequest(configVersion, configEnabled, configVisible, configLimit, configExtra);
      case 19:
        // Fields are collected into locals first and copied into a fresh BundleHolder only after
        // finishHeader, so a missing field leaves that member null or 0.
        int holderEnd = reader.ParcelReader.readObjectHeader(parcel);
        Bundle holderBundle = null;
        FeatureInfo[] holderFeatures = null;
        ValidationRequest holderRequest = null;
        int holderCode = 0;
        while (parcel.dataPosition() < holderEnd) {
            int holderHeader = parcel.readInt();
            char holderField = (char) holderHeader;
            if (holderField == 1) {
                holderBundle = reader.ParcelReader.readBundleField(parcel, holderHeader);
            } else if (holderField == 2) {
                // createTypedArray decodes an array of FeatureInfo using FeatureInfo.CREATOR.
                holderFeatures = (FeatureInfo[]) reader.ParcelReader.createTypedArray(parcel, holderHeader, FeatureInfo.CREATOR);
            } else if (holderField == 3) {
                holderCode = reader.ParcelReader.readIntField(parcel, holderHeader);
            } else if (holderField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, holderHeader);
            } else {
                holderRequest = (ValidationRequest) reader.ParcelReader.readParcelableField(parcel, holderHeader, ValidationRequest.CREATOR);
            }
        }
        reader.ParcelReader.finishHeader(parcel, holderEnd);
        // Unlike most branches, the result is built with a no-argument constructor and filled by
        // direct field assignment.
        BundleHolder bundleHolder = new BundleHolder();
        bundleHolder.bundle = holderBundle;
        bundleHolder.features = holderFeatures;
        bundleHolder.code = holderCode;
        bundleHolder.request = holderRequest;
        return bundleHolder;
      case 20:
        // A nested ConfigRequest sits under field 1, and fields 4 and 6 are int arrays that each
        // use the size-then-jump pattern.
        int validationEnd = reader.ParcelReader.readObjectHeader(parcel);
        int[] firstIds = null;
        int[] secondIds = null;
        boolean validationEnabled = false;
        boolean validationVisible = false;
        int validationCode = 0;
        ConfigRequest configRequest = null;
        while (parcel.dataPosition() < validationEnd) {
            int validationHeader = parcel.readInt();
            char validationField = (char) validationHeader;
            if (validationField == 1) {
                configRequest = (ConfigRequest) reader.ParcelReader.readParcelableField(parcel, validationHeader, ConfigRequest.CREATOR);
            } else if (validationField == 2) {
                validationEnabled = reader.ParcelReader.readBooleanField(parcel, validationHeader);
            } else if (validationField == 3) {
                validationVisible = reader.ParcelReader.readBooleanField(parcel, validationHeader);
            } else if (validationField == 4) {
                int firstSize = reader.ParcelReader.readSize(parcel, validationHeader);
                int firstPosition = parcel.dataPosition();
                // A zero-size field yields null rather than an empty array.
                if (firstSize == 0) {
                    firstIds = null;
                } else {
                    firstIds = parcel.createIntArray();
                    // Jumping to start plus size leaves the reader at the field's end whatever
                    // createIntArray consumed.
                    parcel.setDataPosition(firstPosition + firstSize);
                }
            } else if (validationField == 5) {
                validationCode = reader.ParcelReader.readIntField(parcel, validationHeader);
            } else if (validationField != 6) {
                reader.ParcelReader.skipUnknownField(parcel, validationHeader);
            } else {
                int secondSize = reader.ParcelReader.readSize(parcel, validationHeader);
                int secondPosition = parcel.dataPosition();
                if (secondSize == 0) {
                    secondIds = null;
                } else {
                    secondIds = parcel.createIntArray();
                    parcel.setDataPosition(secondPosition + secondSize);
                }
            }
        }
        reader.ParcelReader.finishHeader(parcel, validationEnd);
        return new ValidationRequest(configRequest, validationEnabled, validationVisible, firstIds, validationCode, secondIds);
      case 21:
        // These defaults apply when a field is absent: scopes and both feature arrays fall back to
        // the ClientSettings defaults, and extras to a new empty Bundle rather than null.
        int settingsEnd = reader.ParcelReader.readObjectHeader(parcel);
        Account settingsAccount = null;
        Scope[] settingsScopes = ClientSettings.DEFAULT_SCOPES;
        Bundle settingsExtras = new Bundle();
        IBinder settingsToken = null;
        FeatureInfo[] settingsFeatures = ClientSettings.DEFAULT_FEATURES;
        // The extra features default to the very same array object as the features default.
        FeatureInfo[] settingsExtraFeatures = settingsFeatures;
        String settingsName = null;
        boolean settingsEnabled = false;
        boolean settingsConsent = false;
        String settingsPackageName = null;
        int settingsVersion = 0;
        int settingsTargetVersion = 0;
        int settingsFlags = 0;
        int settingsSessionFlags = 0;
        while (parcel.dataPosition() < settingsEnd) {
            int settingsHeader = parcel.readInt();
            switch ((char) settingsHeader) {
                case 1:
                    settingsVersion = reader.ParcelReader.readIntField(parcel, settingsHeader);
                    break;
                case 2:
                    settingsTargetVersion = reader.ParcelReader.readIntField(parcel, settingsHeader);
                    break;
                case 3:
                    settingsFlags = reader.ParcelReader.readIntField(parcel, settingsHeader);
                    break;
                case 4:
                    settingsName = reader.ParcelReader.readStringField(parcel, settingsHeader);
                    break;
                case 5:
                    settingsToken = reader.ParcelReader.readBinderField(parcel, settingsHeader);
                    break;
                case 6:
                    settingsScopes = (Scope[]) reader.ParcelReader.createTypedArray(parcel, settingsHeader, Scope.CREATOR);
                    break;
                case 7:
                    settingsExtras = reader.ParcelReader.readBundleField(parcel, settingsHeader);
                    break;
                case '\b':
                    settingsAccount = (Account) reader.ParcelReader.readParcelableField(parcel, settingsHeader, Account.CREATOR);
                    break;
                // Field 9 shares the default path and is skipped; writeSettings never writes it.
                case '\t':
                default:
                    reader.ParcelReader.skipUnknownField(parcel, settingsHeader);
                    break;
                case '\n':
                    settingsFeatures = (FeatureInfo[]) reader.ParcelReader.createTypedArray(parcel, settingsHeader, FeatureInfo.CREATOR);
                    break;
                case 11:
                    settingsExtraFeatures = (FeatureInfo[]) reader.ParcelReader.createTypedArray(parcel, settingsHeader, FeatureInfo.CREATOR);
                    break;
                case '\f':
                    settingsEnabled = reader.ParcelReader.readBooleanField(parcel, settingsHeader);
                    break;
                case '\r':
                    settingsSessionFlags = reader.ParcelReader.readIntField(parcel, settingsHeader);
                    break;
                case 14:
                    settingsConsent = reader.ParcelReader.readBooleanField(parcel, settingsHeader);
                    break;
                case 15:
                    settingsPackageName = reader.ParcelReader.readStringField(parcel, settingsHeader);
                    break;
            }
        }
        reader.ParcelReader.finishHeader(parcel, settingsEnd);
        // Argument order follows field numbers 1 to 8, then 10 to 15.
        return new ClientSettings(settingsVersion, settingsTargetVersion, settingsFlags, settingsName, settingsToken, settingsScopes, settingsExtras, settingsAccount, settingsFeatures, settingsExtraFeatures, settingsEnabled, settingsSessionFlags, settingsConsent, settingsPackageName);
      case 22:
        // Field 1 is the version, 2 the code, 3 a PendingIntent and 4 the message.
        int errorEnd = reader.ParcelReader.readObjectHeader(parcel);
        int errorVersion = 0;
        PendingIntent errorIntent = null;
        String errorMessage = null;
        int errorCode = 0;
        while (parcel.dataPosition() < errorEnd) {
            int errorHeader = parcel.readInt();
            char errorField = (char) errorHeader;
            if (errorField == 1) {
                errorVersion = reader.ParcelReader.readIntField(parcel, errorHeader);
            } else if (errorField == 2) {
                errorCode = reader.ParcelReader.readIntField(parcel, errorHeader);
            } else if (errorField == 3) {
                errorIntent = (PendingIntent) reader.ParcelReader.readParcelableField(parcel, errorHeader, PendingIntent.CREATOR);
            } else if (errorField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, errorHeader);
            } else {
                errorMessage = reader.ParcelReader.readStringField(parcel, errorHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, errorEnd);
        return new ConnectionError(errorVersion, errorCode, errorIntent, errorMessage);
      case 23:
        int featureEnd = reader.ParcelReader.readObjectHeader(parcel);
        // The long version defaults to -1 when field 3 is missing, while the int version defaults
        // to 0.
        long featureLongVersion = -1;
        String featureName = null;
        int featureVersion = 0;
        while (parcel.dataPosition() < featureEnd) {
            int featureHeader = parcel.readInt();
            char featureField = (char) featureHeader;
            if (featureField == 1) {
                featureName = reader.ParcelReader.readStringField(parcel, featureHeader);
            } else if (featureField == 2) {
                featureVersion = reader.ParcelReader.readIntField(parcel, featureHeader);
            } else if (featureField != 3) {
                reader.ParcelReader.skipUnknownField(parcel, featureHeader);
            } else {
                featureLongVersion = reader.ParcelReader.readLongField(parcel, featureHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, featureEnd);
        return new FeatureInfo(featureVersion, featureLongVersion, featureName);
      case 24:
        // Four booleans, a name and a binder; each boolean is false when its field is absent.
        int sessionEnd = reader.ParcelReader.readObjectHeader(parcel);
        boolean sessionEnabled = false;
        boolean sessionActive = false;
        boolean sessionVisible = false;
        boolean sessionLocked = false;
        String sessionName = null;
        IBinder sessionBinder = null;
        while (parcel.dataPosition() < sessionEnd) {
            int sessionHeader = parcel.readInt();
            switch ((char) sessionHeader) {
                case 1:
                    sessionName = reader.ParcelReader.readStringField(parcel, sessionHeader);
                    break;
                case 2:
                    sessionEnabled = reader.ParcelReader.readBooleanField(parcel, sessionHeader);
                    break;
                case 3:
                    sessionActive = reader.ParcelReader.readBooleanField(parcel, sessionHeader);
                    break;
                case 4:
                    sessionBinder = reader.ParcelReader.readBinderField(parcel, sessionHeader);
                    break;
                case 5:
                    sessionVisible = reader.ParcelReader.readBooleanField(parcel, sessionHeader);
                    break;
                case 6:
                    sessionLocked = reader.ParcelReader.readBooleanField(parcel, sessionHeader);
                    break;
                default:
                    reader.ParcelReader.skipUnknownField(parcel, sessionHeader);
                    break;
            }
        }
        reader.ParcelReader.finishHeader(parcel, sessionEnd);
        return new SessionState(sessionName, sessionEnabled, sessionActive, sessionBinder, sessionVisible, sessionLocked);
      case 25:
        // The boolean is stored in field 1, ahead of the name, version and code.
        int serviceEnd = reader.ParcelReader.readObjectHeader(parcel);
        String serviceName = null;
        int serviceVersion = 0;
        int serviceCode = 0;
        boolean serviceFlag = false;
        while (parcel.dataPosition() < serviceEnd) {
            int serviceHeader = parcel.readInt();
            char serviceField = (char) serviceHeader;
            if (serviceField == 1) {
                serviceFlag = reader.ParcelReader.readBooleanField(parcel, serviceHeader);
            } else if (serviceField == 2) {
                serviceName = reader.ParcelReader.readStringField(parcel, serviceHeader);
            } else if (serviceField == 3) {
                serviceVersion = reader.ParcelReader.readIntField(parcel, serviceHeader);
            } else if (serviceField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, serviceHeader);
            } else {
                serviceCode = reader.ParcelReader.readIntField(parcel, serviceHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, serviceEnd);
        // The constructor takes version and code before name and flag, which differs from the
        // field numbering.
        return new ServiceInfo(serviceVersion, serviceCode, serviceName, serviceFlag);
      case 26:
        // Field 1 is the name, 2 a binder, and 3 and 4 booleans.
        int addressEnd = reader.ParcelReader.readObjectHeader(parcel);
        String addressName = null;
        IBinder addressBinder = null;
        boolean addressEnabled = false;
        boolean addressVisible = false;
        while (parcel.dataPosition() < addressEnd) {
            int addressHeader = parcel.readInt();
            char addressField = (char) addressHeader;
            if (addressField == 1) {
                addressName = reader.ParcelReader.readStringField(parcel, addressHeader);
            } else if (addressField == 2) {
                addressBinder = reader.ParcelReader.readBinderField(parcel, addressHeader);
            } else if (addressField == 3) {
                addressEnabled = reader.ParcelReader.readBooleanField(parcel, addressHeader);
            } else if (addressField != 4) {
                reader.ParcelReader.skipUnknownField(parcel, addressHeader);
            } else {
                addressVisible = reader.ParcelReader.readBooleanField(parcel, addressHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, addressEnd);
        return new ServiceAddress(addressName, addressBinder, addressEnabled, addressVisible);
      case 27:
        // Handled fields run from 2 to 12; field 1 has no case and is skipped like any unknown
        // number.
        int messageEnd = reader.ParcelReader.readObjectHeader(parcel);
        boolean messageActive = false;
        String messageSource = null;
        String messageName = null;
        StatusInfo messageStatus = null;
        String messageTrigger = null;
        TimeRecord pendingRecord = null;
        TimeRecord triggeredRecord = null;
        TimeRecord expiredRecord = null;
        // The three longs default to 0 when absent, and the three TimeRecord fields stay null.
        long messageTime = 0;
        long pendingTimeout = 0;
        long timeToLive = 0;
        while (parcel.dataPosition() < messageEnd) {
            int messageHeader = parcel.readInt();
            switch ((char) messageHeader) {
                case 2:
                    messageSource = reader.ParcelReader.readStringField(parcel, messageHeader);
                    break;
                case 3:
                    messageName = reader.ParcelReader.readStringField(parcel, messageHeader);
                    break;
                case 4:
                    // Nested StatusInfo and TimeRecord values are decoded through their own
                    // CREATOR objects.
                    messageStatus = (StatusInfo) reader.ParcelReader.readParcelableField(parcel, messageHeader, StatusInfo.CREATOR);
                    break;
                case 5:
                    messageTime = reader.ParcelReader.readLongField(parcel, messageHeader);
                    break;
                case 6:
                    messageActive = reader.ParcelReader.readBooleanField(parcel, messageHeader);
                    break;
                case 7:
                    messageTrigger = reader.ParcelReader.readStringField(parcel, messageHeader);
                    break;
                case '\b':
                    pendingRecord = (TimeRecord) reader.ParcelReader.readParcelableField(parcel, messageHeader, TimeRecord.CREATOR);
                    break;
                case '\t':
                    pendingTimeout = reader.ParcelReader.readLongField(parcel, messageHeader);
                    break;
                case '\n':
                    triggeredRecord = (TimeRecord) reader.ParcelReader.readParcelableField(parcel, messageHeader, TimeRecord.CREATOR);
                    break;
                case 11:
                    timeToLive = reader.ParcelReader.readLongField(parcel, messageHeader);
                    break;
                case '\f':
                    expiredRecord = (TimeRecord) reader.ParcelReader.readParcelableField(parcel, messageHeader, TimeRecord.CREATOR);
                    break;
                default:
                    reader.ParcelReader.skipUnknownField(parcel, messageHeader);
                    break;
            }
        }
        reader.ParcelReader.finishHeader(parcel, messageEnd);
        return new MessageData(messageSource, messageName, messageStatus, messageTime, messageActive, messageTrigger, pendingRecord, pendingTimeout, triggeredRecord, timeToLive, expiredRecord);
      case 28:
        // Only field 1 is read, as a Bundle; all others are skipped, and the bundle stays null
        // when field 1 is absent.
        int wrapperEnd = reader.ParcelReader.readObjectHeader(parcel);
        Bundle wrapperBundle = null;
        while (parcel.dataPosition() < wrapperEnd) {
            int wrapperHeader = parcel.readInt();
            if (((char) wrapperHeader) != 1) {
                reader.ParcelReader.skipUnknownField(parcel, wrapperHeader);
            } else {
                wrapperBundle = reader.ParcelReader.readBundleField(parcel, wrapperHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, wrapperEnd);
        return new BundleWrapper(wrapperBundle);
      // Every type outside 0 to 28 lands here, including negative values; only field 2 is read, as
      // a Bundle.
      default:
        int extraEnd = reader.ParcelReader.readObjectHeader(parcel);
        Bundle extraBundle = null;
        while (parcel.dataPosition() < extraEnd) {
            int extraHeader = parcel.readInt();
            if (((char) extraHeader) != 2) {
                reader.ParcelReader.skipUnknownField(parcel, extraHeader);
            } else {
                extraBundle = reader.ParcelReader.readBundleField(parcel, extraHeader);
            }
        }
        reader.ParcelReader.finishHeader(parcel, extraEnd);
        return new ExtraBundle(extraBundle);
    }
  }

  /**
   * Returns an array of the class matching type with every slot null; a negative size throws
   * NegativeArraySizeException. This mapping must stay aligned with createFromParcel, including
   * its default.
   */
  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    switch (this.type) {
      case 0:
        return new androidx.activity.result.ActivityResult[size];
      case 1:
        return new androidx.activity.result.IntentSenderRequest[size];
      case 2:
        return new views.ParcelHelper[size];
      case 3:
        return new state.ParcelCounter[size];
      case 4:
        return new SimpleState[size];
      case 5:
        return new IndexState[size];
      case 6:
        return new ArrayState[size];
      case 7:
        return new androidx.versionedparcelable.ParcelImpl[size];
      case 8:
        return new flex.FlexLayoutParams[size];
      case 9:
        return new flex.FlexItemParams[size];
      case 10:
        return new flex.SizeParams[size];
      case 11:
        return new GoogleSignInAccount[size];
      case 12:
        return new Scope[size];
      case 13:
        return new Status[size];
      case 14:
        return new ScopeList[size];
      case 15:
        return new client.AuthRecord[size];
      case 16:
        return new SignInResult[size];
      case 17:
        return new ResolveRequest[size];
      case 18:
        return new ConfigRequest[size];
      case 19:
        return new BundleHolder[size];
      case 20:
        return new ValidationRequest[size];
      case 21:
        return new ClientSettings[size];
      case 22:
        return new ConnectionError[size];
      case 23:
        return new FeatureInfo[size];
      case 24:
        return new SessionState[size];
      case 25:
        return new ServiceInfo[size];
      case 26:
        return new ServiceAddress[size];
      case 27:
        return new MessageData[size];
      case 28:
        return new BundleWrapper[size];
      default:
        // Any other type, as in createFromParcel's default branch, gets an ExtraBundle array.
        return new ExtraBundle[size];
    }
  }
}
