/*
 * Composes the members button's text from the NetworkConfig captured when it was built; the add or
 * edit string is looked up on each composition, so only a new instance holding an updated network
 * changes the wording.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The members button's content: "Add members" while the network has none, "Edit members" after. */
public final class MembersLabel implements Function3 {
    public final NetworkConfig group;

    public MembersLabel(NetworkConfig group) {
        this.group = group;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int label = group.members.isEmpty() ? R.string.nkb_members_add : R.string.nkb_members_edit;
        Texts.text(StringResources.stringResource(label, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                262142);
        return Unit.INSTANCE;
    }
}
