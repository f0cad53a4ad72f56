/*
 * Hosts the launcher screen: the activity keeps its own ViewModelStore, resolves AlberichViewModel
 * from it in onCreate and passes the model to the content composed through ComposeHost. Activity
 * results, permission answers and back presses are all forwarded to that host, so host must be set
 * in onCreate before any of them arrive. onDestroy disposes the host, then clears the store unless
 * the destroy is part of a configuration change.
 */
package com.norlalio.alberich;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import unnamed.CipherInputScreens;
import unnamed.ComposeHost;
import unnamed.Composer;

/**
 * The launcher activity: gets the real AlberichViewModel through ViewModelProvider and composes the
 * main screen through the UI runtime stand-in; activity results and permission answers go back to the screens'
 * launchers.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ComposeHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is this activity, so the model lives in this activity's store, not the
        // application's; the factory supplies the Application that AndroidViewModel needs.
        AlberichViewModel model = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AlberichViewModel.class);
        host = ComposeHost.setContent(this, (composer, changed) -> {
            CipherInputScreens.ShowMeshDetails(model, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        host.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        host.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the host reports that it did not consume the
        // press.
        if (!host.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
