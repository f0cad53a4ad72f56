package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click on a Blitz network in the list: selects it, clears the detail note, fills the rename draft and opens the detail screen. */
public final class GroupRowClick implements Function0 {
    public final NetworkConfig group;
    public final MutableState selectedGroupId;
    public final MutableState screen;
    public final MutableState detailNote;
    public final MutableState renameDraft;

    public GroupRowClick(NetworkConfig group, MutableState selectedGroupId, MutableState screen, MutableState detailNote, MutableState renameDraft) {
        this.group = group;
        this.selectedGroupId = selectedGroupId;
        this.screen = screen;
        this.detailNote = detailNote;
        this.renameDraft = renameDraft;
    }

    @Override
    public final Object invoke() {
        selectedGroupId.setValue(group.id());
        detailNote.setValue("");
        renameDraft.setValue(group.name);
        screen.setValue("detail");
        return Unit.INSTANCE;
    }
}
