// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the activity-result launcher (ManagedActivityResultLauncher) that LauncherFactory.remember returns:
// launch hands the input to the host, which may answer through deliver (the stand-in starts no Activity).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    public final Object contract;
    Function1 onResult;
    public Object lastInput;

    ResultLauncher(Object contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(Object input) {
        lastInput = input;
    }

    /** Delivers a result to the callback the composable gave. */
    public void deliver(Object result) {
        onResult.invoke(result);
    }
}
