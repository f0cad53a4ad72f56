/*
 * Puts three five-argument callbacks into one cy0, chosen by caseId. Cases 0 and 1 are identical:
 * they settle change flags for three arguments, then call hf0.c or skip. The default case sends a
 * text selection to another app's PROCESS_TEXT activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements cy0 {

    public final int caseId;

    public ProcessTextLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        h83 unit = h83.a;
        switch (this.caseId) {
            case 0: {
                uy2 scope = (uy2) obj;
                hy2 paddingValues = (hy2) obj2;
                jx0 content = (jx0) obj3;
                w70 composer = (w70) obj4;
                int intValue = ((Number) obj5).intValue();
                int changed;
                // When bits 1-2 are clear, they are filled with 4 or 2. The value 8 chooses
                // whether g or i gives the answer.
                if ((intValue & 6) == 0) {
                    changed = intValue | (((intValue & 8) == 0 ? ((zy0) composer).g(scope) : ((zy0) composer).i(scope)) ? 4 : 2);
                } else {
                    changed = intValue;
                }
                // The second argument uses bits 4-5 (48), with 32 or 16 as the result and 64
                // choosing the check.
                if ((intValue & 48) == 0) {
                    changed |= (((intValue & 64) == 0 ? ((zy0) composer).g(paddingValues) : ((zy0) composer).i(paddingValues)) ? 32 : 16);
                }
                // The third argument uses bits 7-8 (384), marked 256 or 128.
                if ((intValue & 384) == 0) {
                    changed |= ((zy0) composer).i(content) ? 256 : 128;
                }
                // 1171 is 1024 + 128 + 16 + 2 + 1, so skipping is possible only when all three
                // arguments are marked 2, 16 and 128, the value 1024 is set and the low bit is
                // clear. changed 1170 gives false.
                boolean shouldCompose = (changed & 1171) != 1170;
                zy0 composerImpl = (zy0) composer;
                if (composerImpl.W(changed & 1, shouldCompose)) {
                    // 1022 keeps bits 1 to 9 and drops the low bit.
                    hf0.c((mq) scope, paddingValues, content, composerImpl, changed & 1022);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }

            case 1: {
                uy2 scope = (uy2) obj;
                hy2 paddingValues = (hy2) obj2;
                jx0 content = (jx0) obj3;
                w70 composer = (w70) obj4;
                int intValue = ((Number) obj5).intValue();
                int changed;
                if ((intValue & 6) == 0) {
                    changed = intValue | (((intValue & 8) == 0 ? ((zy0) composer).g(scope) : ((zy0) composer).i(scope)) ? 4 : 2);
                } else {
                    changed = intValue;
                }
                if ((intValue & 48) == 0) {
                    changed |= (((intValue & 64) == 0 ? ((zy0) composer).g(paddingValues) : ((zy0) composer).i(paddingValues)) ? 32 : 16);
                }
                if ((intValue & 384) == 0) {
                    changed |= ((zy0) composer).i(content) ? 256 : 128;
                }
                boolean shouldCompose = (changed & 1171) != 1170;
                zy0 composerImpl = (zy0) composer;
                if (composerImpl.W(changed & 1, shouldCompose)) {
                    hf0.c((mq) scope, paddingValues, content, composerImpl, changed & 1022);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }

            default: {
                Context ctx = (Context) obj;
                ResolveInfo info = (ResolveInfo) obj2;
                boolean readOnly = (Boolean) obj3;
                CharSequence text = (CharSequence) obj4;
                long range = ((s13) obj5).a;
                // The two values taken from range act as the start and end of subSequence, so they
                // must be in order and within text or subSequence throws.
                String processed = text.subSequence(s13.f(range), s13.e(range)).toString();
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                // setClassName makes the intent explicit, so only the resolved activity receives
                // it.
                Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
                target.putExtra("android.intent.extra.PROCESS_TEXT", processed);
                ctx.startActivity(target);
                return unit;
            }
        }
    }
}
