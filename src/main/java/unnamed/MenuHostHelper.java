/*
 * Keeps the menu providers of a host and the lifecycle registration of each one. It dispatches
 * item selections to the providers and runs onInvalidate after a provider is removed.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /**
     * Copy-on-write, so dispatch can iterate while providers are added or removed.
     */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList<>();
    public final HashMap providerEntries = new HashMap<>();
    public final Runnable onInvalidate;

    public MenuHostHelper(final Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    public boolean onMenuItemSelected(final MenuItem menuItem) {
        final Iterator iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            // Each entry must be a FragmentMenuProvider. The first one whose fragment manager
            // handles the item ends the loop.
            if (((FragmentMenuProvider)iterator.next()).fragmentManager.dispatchOptionsItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(final MenuItemProvider provider) {
        this.providers.remove(provider);
        final ProviderLifecycleEntry entry = (ProviderLifecycleEntry) this.providerEntries.remove(provider);
        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }
        this.onInvalidate.run();
    }
}
