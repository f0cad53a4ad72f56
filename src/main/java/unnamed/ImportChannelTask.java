package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched when the user confirms a scanned channel link: the view model adds the channel to the radio. */
public final class ImportChannelTask implements Function2<Object, Object, Object> {
    private final NkbMeshViewModel model;
    private final LinkBuilder link;

    public ImportChannelTask(NkbMeshViewModel model, LinkBuilder link) {
        this.model = model;
        this.link = link;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return model.importChannel(link, (Continuation) continuation);
    }
}
