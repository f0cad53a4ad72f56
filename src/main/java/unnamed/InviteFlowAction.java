/*
 * Packs three screen actions into one no-argument function, chosen by the constructor that sets
 * mode. Mode 0 hands the last output to a code submission routine along with a QR result handler
 * and two snackbar notices. Mode 1 joins the mesh group and writes a colon-separated invite link
 * and its QR image into linkState and qrState, or reports through the callback that a radio is
 * needed. Mode 2 makes sure the active network exists in the mesh view model, rebuilds its members
 * from the selected keys and known contacts, then hides the dialog.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class InviteFlowAction implements Function0 {
    public final byte mode;
    /**
     * invite, meshViewModel and callback hold different things per mode: the coroutine scope,
     * snackbar host and resources in mode 0; the network, mesh view model and result callback in
     * mode 1; the network, window preferences and dialog visibility state in mode 2.
     */
    public final Object invite;
    public final Object meshViewModel;
    public final Object callback;
    public final AndroidViewModel viewModel;
    /**
     * In mode 2, linkState holds the selected key set, qrState the contact list and viewModel the
     * mesh view model. In mode 1 they receive the invite link and its QR bitmap.
     */
    public final MutableState uiState;
    public final MutableState linkState;
    public final MutableState qrState;

    public InviteFlowAction(MutableState uiState, AlberichViewModel viewModel, MutableState linkState, MutableState qrState, CoroutineScope scope, SnackbarHostState messageHost, Resources resources) {
        this.mode = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.linkState = linkState;
        this.qrState = qrState;
        this.invite = scope;
        this.meshViewModel = messageHost;
        this.callback = resources;
    }

    public InviteFlowAction(NetworkConfig network, NkbMeshViewModel meshViewModel, Function1 callback, AlberichViewModel viewModel, MutableState uiState, MutableState linkState, MutableState qrState) {
        this.mode = 1;
        this.invite = network;
        this.meshViewModel = meshViewModel;
        this.callback = callback;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.linkState = linkState;
        this.qrState = qrState;
    }

    public InviteFlowAction(NkbMeshViewModel nkbMeshViewModel, NetworkConfig network, MutableState uiState, WindowPrefs settings, MutableState selectedKeys, MutableState channels, MutableState dialogVisible) {
        this.mode = 2;
        this.viewModel = nkbMeshViewModel;
        this.invite = network;
        this.uiState = uiState;
        this.meshViewModel = settings;
        this.linkState = selectedKeys;
        this.qrState = channels;
        this.callback = dialogVisible;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit0 = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Scope:
                {
                    CoroutineScope scope = (CoroutineScope) this.invite;
                    SnackbarHostState messageHost = (SnackbarHostState) this.meshViewModel;
                    Resources resources = (Resources) this.callback;
                    // Both snackbar notices share the same scope, host and resources and differ
                    // only by kind 2 and 3. The QR handler gets the view model, linkState and
                    // qrState.
                    CipherInputScreens.submitCode(((AlberichUiState) this.uiState.getValue()).lastOutput,
                            new CipherQrResult((AlberichViewModel) this.viewModel, this.linkState, this.qrState, (byte) 0),
                            new SnackbarNotice(scope, messageHost, resources, (byte) 2),
                            new SnackbarNotice(scope, messageHost, resources, (byte) 3));
                }
                return unit0;
            }
            case 1: {
                NetworkConfig network = (NetworkConfig) this.invite;
                NkbMeshViewModel meshViewModel = (NkbMeshViewModel) this.meshViewModel;
                Function1 callback = (Function1) this.callback;
                AlberichViewModel viewModel = (AlberichViewModel) this.viewModel;
                String digest = meshViewModel == null ? null : meshViewModel.currentSourceId();
                // Order matters here: tryJoinGroup runs only when network, model and source id are
                // all present. A refused join also invokes the callback with the need-radio string
                // and leaves link and QR state untouched.
                if (network == null || meshViewModel == null || digest == null || !meshViewModel.tryJoinGroup(network)) {
                    callback.invoke(R.string.simple_invite_need_radio);
                    return unit0;
                }
                GroupInvite invite = GroupInvite.INSTANCE;
                String networkId = ((AlberichUiState) this.uiState.getValue()).activeNetworkId;
                String calls = viewModel.networkDisplayName(viewModel.findCurrentSheet());
                ValidityPeriod profile = network.profile;
                Identity id = meshViewModel.getRadio().getIdentityFlow().getValue();
                String idName = null;
                if (id != null) {
                    idName = id.getName();
                }
                // A missing identity or name becomes an empty own name, so field 4 encodes to an
                // empty string.
                String ownName = idName != null ? idName : "";
                // invite fields: group, source id, profile, then Base64url callsign and own name
                String[] fields = new String[5];
                fields[0] = networkId;
                // Locale.ROOT keeps the lowercased source id the same on every device locale.
                fields[1] = digest.toLowerCase(Locale.ROOT);
                fields[2] = profile.name();
                String normalizedCalls = CodebookTools.normalizeName(calls);
                // URL-safe Base64 without padding uses only letters, digits, '-' and '_', so the
                // encoded callsign and name cannot contain the ':' separator; a callsign of "AB"
                // becomes "QUI".
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                Charset charset = Charsets.UTF_8;
                fields[3] = encoder.encodeToString(normalizedCalls.getBytes(charset));
                String normalizedName = CodebookTools.normalizeName(ownName);
                Base64.Encoder nameEncoder = Base64.getUrlEncoder().withoutPadding();
                fields[4] = nameEncoder.encodeToString(normalizedName.getBytes(charset));
                // A limit of -1 turns truncation off, so all five fields follow the fixed prefix
                // joined by ':' and none is replaced by the ellipsis.
                String link = "ALBERICH-BLITZGRP1:".concat(CollectionsKt.joinToString(CollectionsKt.listOf(fields), ":", "", "", -1, "...", null));
                this.linkState.setValue(link);
                this.qrState.setValue(CodebookTools.makeQrBitmap(link));
                return unit0;
            }
            default: {
                NkbMeshViewModel meshViewModel = (NkbMeshViewModel) this.viewModel;
                NetworkConfig network = (NetworkConfig) this.invite;
                WindowPrefs settings = (WindowPrefs) this.meshViewModel;
                MutableState dialogVisible = (MutableState) this.callback;
                if (meshViewModel != null) {
                    // A missing network is created only when the UI has a non-blank active id;
                    // otherwise network stays null and member updating is skipped.
                    if (network == null && !StringsKt.isBlank(((AlberichUiState) this.uiState.getValue()).activeNetworkId)) {
                        Object result;
                        // A missing window preference reads as H4, and any throw, such as valueOf
                        // meeting an unknown name, is caught as a failure that also falls back to
                        // H4.
                        try {
                            String raw = settings.prefs.getString("window", "H4");
                            result = ValidityPeriod.valueOf(raw != null ? raw : "H4");
                        } catch (Throwable throwable0) {
                            result = ResultKt.createFailure(throwable0);
                        }
                        ValidityPeriod profile = (ValidityPeriod) (result instanceof Result.Failure ? ValidityPeriod.H4 : result);
                        // The network is imported as a source node with an empty third argument,
                        // then found again in the roster by its id, taking the first match; with
                        // no match, network stays null.
                        meshViewModel.importNetwork(((AlberichUiState) this.uiState.getValue()).activeNetworkId, NodeRole.SOURCE, "", profile);
                        for (Object item : (Iterable) meshViewModel.getRoster().getValue()) {
                            if (Intrinsics.areEqual(((NetworkConfig) item).alberichId, ((AlberichUiState) this.uiState.getValue()).activeNetworkId)) {
                                network = (NetworkConfig) item;
                                break;
                            }
                        }
                    }
                    if (network != null) {
                        Iterable iterable = (Set) this.linkState.getValue();
                        ArrayList coll = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String item2 : (Iterable<String>) iterable) {
                            ContactRecord channelInfo = null;
                            for (Object item3 : (List) this.qrState.getValue()) {
                                // Contacts match when their public key bytes, rendered as hex,
                                // equal the selected key ignoring case, so "A1B2" matches bytes A1
                                // B2; the first match wins.
                                if (HexExtensionsKt.toHexString(((ContactRecord) item3).publicKey, HexFormat.Companion.getDefault()).equalsIgnoreCase(item2)) {
                                    channelInfo = (ContactRecord) item3;
                                    break;
                                }
                            }
                            // Without a matching contact, the member is labelled with the key's
                            // first eight characters, e.g. "a1b2c3d4e5f6" gives "a1b2c3d4".
                            String stabilityText = channelInfo != null ? channelInfo.name : StringsKt.take(item2, 8);
                            coll.add(new NetworkMember(item2, stabilityText));
                        }
                        meshViewModel.updateMembers(network, coll);
                    }
                }
                // The dialog closes on every completed mode 2 run, including a null model or an
                // unfound network.
                dialogVisible.setValue(Boolean.FALSE);
                return unit0;
            }
        }
    }
}
