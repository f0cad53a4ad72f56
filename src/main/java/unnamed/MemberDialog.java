/*
 * Composable content of the member dialog: it picks a title and hands the radio's contacts and the
 * currently ticked names to MainScreens.MemberList, together with a save action and a second
 * action built on the same members state. Saving goes through MemberSaveAction, which acts only
 * when both the view model and the network are present; the same pair decides the boolean passed
 * to the list, so the list and its save step agree.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The receivers of the active network's mesh group (tag 1): the radio's contacts to tick; OK saves the ticked ones
 * as the group's members and closes the dialog.
 */
public final class MemberDialog implements Function2 {
    public final MutableState contacts;
    public final MutableState members;
    public final NkbMeshViewModel meshModel;
    public final NetworkConfig network;
    public final MutableState uiState;
    public final WindowPrefs windowPrefs;
    public final MutableState dialogOpen;
    public final int tag;

    public MemberDialog(MutableState contacts, MutableState members, NkbMeshViewModel meshModel, NetworkConfig network, MutableState uiState,
            WindowPrefs windowPrefs, MutableState dialogOpen, int tag) {
        this.contacts = contacts;
        this.members = members;
        this.meshModel = meshModel;
        this.network = network;
        this.uiState = uiState;
        this.windowPrefs = windowPrefs;
        this.dialogOpen = dialogOpen;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // With no active network the generic members title from resources is used; otherwise the
        // network's own name is the title.
        String title = network != null ? network.name : StringResources.stringResource(R.string.nkb_members_title, composer);
        MainScreens.MemberList(title, (List) contacts.getValue(), meshModel != null && network != null, (Set) members.getValue(),
                new MemberSaveAction(meshModel, network, contacts, members, dialogOpen), new MainScreenAction(4, members, null), composer, 0);
        return Unit.INSTANCE;
    }
}
