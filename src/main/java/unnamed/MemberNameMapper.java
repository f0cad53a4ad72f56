package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** A member as the members line names it: its name, or the start of its key when it has none. */
public final class MemberNameMapper implements Function1 {
    @Override
    public final Object invoke(Object member) {
        NetworkMember networkMember = (NetworkMember) member;
        return StringsKt.isBlank(networkMember.name) ? StringsKt.take(networkMember.key, 8) : networkMember.name;
    }
}
