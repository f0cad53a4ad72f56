// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for lifecycle-viewmodel-compose's viewModel(modelClass, viewModelStoreOwner, key, factory, extras) as the
// main screen calls it (owner, its creation extras and its default factory resolved first): the view model comes
// from the real androidx.lifecycle.ViewModelProvider on the owner's store, created by the Android view-model factory.
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModels {
    /** CreationExtras.Empty: the provider's own default extras are used. */
    public static final Object NO_EXTRAS = new Object();

    private ViewModels() {
    }

    /** The creation extras of owner (none beyond the defaults here). */
    public static Object creationExtras(ViewModelStoreOwner owner) {
        return NO_EXTRAS;
    }

    /** The factory the owner offers: the Android view-model factory of its application (not the process-wide one, which keeps the first). */
    public static ViewModelProvider.Factory defaultFactory(Application application) {
        return new ViewModelProvider.AndroidViewModelFactory(application);
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, Object extras, ViewModelProvider.Factory factory, Composer composer) {
        return new ViewModelProvider(owner, factory).get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
