// Stand-in for the renamed Compose runtime movable-content reference (content, locals, parameter) that
// only the library part of MeshViewModelTask (kind 2) uses; members as called there.
package unnamed;

public final class ContentInvocation {
    public final Object content;
    public final Object locals;
    public final Object parameter;

    public ContentInvocation(Object content, Object locals, Object parameter) {
        this.content = content;
        this.locals = locals;
        this.parameter = parameter;
    }
}
