package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Done in the members picker: the chosen contacts become the network's members (key hex and name, in contact
 * order); a chosen member that is not among the radio's contacts now stays as it was. Then the picker closes.
 */
public final class MembersCallback implements Function1 {
    public final NkbMeshViewModel viewModel;
    public final NetworkConfig group;
    public final State contacts;
    public final MutableState overlay;

    public MembersCallback(NkbMeshViewModel viewModel, NetworkConfig group, State contacts, MutableState overlay) {
        this.viewModel = viewModel;
        this.group = group;
        this.contacts = contacts;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object chosenKeys) {
        Set chosen = (Set) chosenKeys;
        ArrayList members = new ArrayList();
        ArrayList listed = new ArrayList();
        for (ContactRecord contact : (List<ContactRecord>) contacts.getValue()) {
            String key = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault());
            listed.add(key);
            if (chosen.contains(key)) {
                members.add(new NetworkMember(key, contact.name));
            }
        }
        for (NetworkMember member : group.members) {
            if (chosen.contains(member.key) && !listed.contains(member.key)) {
                members.add(member);
            }
        }
        viewModel.updateMembers(group, members);
        overlay.setValue("");
        return Unit.INSTANCE;
    }
}
