/*
 * Builds the member list from the contacts shown and the set of picked keys, then hands the whole
 * list to onSaveMembers in a single call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/** Save in the members section: the picked contacts, in list order, become the members (key hex lower case, name). */
public final class SaveMembersAction implements Function0 {
    public final Function1 onSaveMembers;
    public final MutableState selectedKeys;
    public final List contacts;

    public SaveMembersAction(Function1 onSaveMembers, MutableState selectedKeys, List contacts) {
        this.onSaveMembers = onSaveMembers;
        this.selectedKeys = selectedKeys;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke() {
        Set selected = (Set) selectedKeys.getValue();
        ArrayList members = new ArrayList();
        for (ContactRecord contact : (List<ContactRecord>) contacts) {
            // Each contact's public key becomes hex in lower case under Locale.ROOT. The match
            // below only works if selectedKeys holds keys in that same form.
            String key = HexExtensionsKt.toHexString(contact.publicKey, HexFormat.Companion.getDefault()).toLowerCase(Locale.ROOT);
            // A picked key with no contact in the list adds nothing. With nothing picked, an empty
            // list is still passed on.
            if (selected.contains(key)) {
                members.add(new NetworkMember(key, contact.name));
            }
        }
        onSaveMembers.invoke(members);
        return Unit.INSTANCE;
    }
}
