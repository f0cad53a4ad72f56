package unnamed;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

// Stand-in for AndroidX AppCompat's app-locale storage (AppLocalesStorageHelper.readLocales), which the
// mesh view model reads before API 33: the file "androidx.appcompat.app.AppLocalesStorageHelper" holds
// <locales application_locales="de-DE,en"/>. Only the read is here.
public final class AppLocaleStore {
    private AppLocaleStore() {
    }

    /** The stored language tags, or "" when none are stored or the file cannot be read. */
    public static String readLanguageTags(Context context) {
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppLocalesStorageHelper")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
