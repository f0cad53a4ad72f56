package unnamed;

/** The answer a prompt hands its handler: a SuccessEvent or a FailureEvent. */
public abstract class ResultEvent {
}
