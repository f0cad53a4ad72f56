/*
 * Turns the dialog's ticked names back into network members: it walks the contact list in its own
 * order, keeps each contact whose name is in the ticked set, writes its public key as lower-case
 * hex and hands the list to the view model. The dialog closes whether or not anything was saved.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Saves the ticked contacts (by name) as the mesh group's members (key as hex, name) and closes the member dialog. */
public final class MemberSaveAction implements Function0 {
    public final NkbMeshViewModel meshModel;
    public final NetworkConfig network;
    public final MutableState contacts;
    public final MutableState members;
    public final MutableState dialogOpen;

    public MemberSaveAction(NkbMeshViewModel meshModel, NetworkConfig network, MutableState contacts, MutableState members, MutableState dialogOpen) {
        this.meshModel = meshModel;
        this.network = network;
        this.contacts = contacts;
        this.members = members;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public Object invoke() {
        if (meshModel != null && network != null) {
            Set chosen = (Set) members.getValue();
            ArrayList selected = new ArrayList();
            for (Object item : (List) contacts.getValue()) {
                ContactRecord contact = (ContactRecord) item;
                // Matching is by name, so two contacts with the same name are both kept when that
                // name is ticked.
                if (chosen.contains(contact.name)) {
                    StringBuilder hex = new StringBuilder(contact.publicKey.length * 2);
                    for (byte b : contact.publicKey) {
                        // Each byte becomes two hex digits, and a negative byte is formatted
                        // unsigned, so 0x0A gives "0a" and -1 gives "ff".
                        hex.append(String.format("%02x", b));
                    }
                    selected.add(new NetworkMember(hex.toString(), contact.name));
                }
            }
            meshModel.updateMembers(network, selected);
        }
        dialogOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
