package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's session (tag 0, a DisposableEffect): when the screen goes, the QR codes it made are dropped (the
 * key sheet code and text, the cipher text code and its letter count, the hardening flag) and the PNG files shared
 * from the cache are deleted.
 */
public final class SessionLambda implements Function1, Function0 {
    public final Context context;
    public final MutableState sheetQr;
    public final MutableState sheetText;
    public final MutableState cipherQr;
    public final MutableState cipherCount;
    public final MutableState hardeningOpen;
    public final int tag;

    public SessionLambda(Context context, MutableState sheetQr, MutableState sheetText, MutableState cipherQr, MutableState cipherCount,
            MutableState hardeningOpen, int tag) {
        this.context = context;
        this.sheetQr = sheetQr;
        this.sheetText = sheetText;
        this.cipherQr = cipherQr;
        this.cipherCount = cipherCount;
        this.hardeningOpen = hardeningOpen;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(this);
    }

    @Override
    public Object invoke() {
        sheetQr.setValue(null);
        sheetText.setValue(null);
        cipherQr.setValue(null);
        cipherCount.setValue(0);
        hardeningOpen.setValue(Boolean.FALSE);
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".png")) {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
