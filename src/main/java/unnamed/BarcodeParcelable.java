/*
 * Carries one decoded barcode across a Parcel: its raw and display text, raw bytes, corner points,
 * an int format code and the typed payload parcels such as email, phone, Wi-Fi or contact data.
 * Instances are immutable once built. writeToParcel emits every field under a fixed numeric field
 * id inside one object header. CREATOR is the factory the platform uses to rebuild instances.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeParcelable extends AbstractParcelable {
    /**
     * Parcelable factory the platform requires for unparcelling; it is built once in the static
     * block.
     */
    public static final Parcelable.Creator<BarcodeParcelable> CREATOR;
    public final int version;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] points;
    public final int format;
    public final EmailParcel email;
    public final PhoneParcel phone;
    public final SmsParcel sms;
    public final WifiParcel wifi;
    public final UrlParcel url;
    public final GeoPointParcel geoPoint;
    public final CalendarEventParcel calendarEvent;
    public final ContactInfoParcel contactInfo;
    public final DriverLicenseParcel driverLicense;

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The handle returned here must be passed to finishObjectHeader after the last field, so
        // every field write stays between the two calls.
        final int h = ParcelWriter.beginObjectHeader(20293, parcel);
        final int version = this.version;
        // Each int is written as an explicit header (field id, size 4) followed by the raw value.
        // Ids 1 to 15 form the layout that readers rely on, so renumbering or reordering them
        // changes what is written.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // n holds the write flags received from the platform and is passed through to every nested
        // typed write.
        ParcelWriter.writeTypedArray(parcel, 5, this.points, n);
        final int format = this.format;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(format);
        ParcelWriter.writeParcelable(parcel, 7, this.email, n);
        ParcelWriter.writeParcelable(parcel, 8, this.phone, n);
        ParcelWriter.writeParcelable(parcel, 9, this.sms, n);
        ParcelWriter.writeParcelable(parcel, 10, this.wifi, n);
        ParcelWriter.writeParcelable(parcel, 11, this.url, n);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, n);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, n);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfo, n);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, n);
        ParcelWriter.finishObjectHeader(h, parcel);
    }

    public BarcodeParcelable(final int version, final String rawValue, final String displayValue, final byte[] rawBytes, final Point[] points, final int format, final EmailParcel email, final PhoneParcel phone, final SmsParcel sms, final WifiParcel wifi, final UrlParcel url, final GeoPointParcel geoPoint, final CalendarEventParcel calendarEvent, final ContactInfoParcel contactInfo, final DriverLicenseParcel driverLicense) {
        this.version = version;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    static {
        CREATOR = new ParcelCreator(1);
    }
}
