// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime RememberObserver: a remembered value told when it enters the slot
// table (after the composition is applied) and when it leaves it (slot overwritten or its group gone).
package unnamed;

interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
