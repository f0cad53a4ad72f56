/*
 * Function that asks a Candidate whether it matches a stored flag byte, records the Boolean answer
 * in the shared Holder and also returns it.
 */
package unnamed;

public final class BooleanCheckAction implements Function1 {
    public final Holder holder;
    public final byte flag;

    public BooleanCheckAction(Holder holder, int flag) {
        this.holder = holder;
        // Only the low 8 bits of the int flag are kept.
        this.flag = (byte) flag;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object candidate) {
        byte b = flag;
        boolean matches = ((Candidate) candidate).matchesFlag(b);
        java.lang.Boolean valueOf = matches;
        java.lang.Object obj = valueOf;
        holder.value = obj;
        return valueOf;
    }
}
