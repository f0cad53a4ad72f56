package unnamed;

/** A prompt answered with success; its handler gets the prompt's input. */
public final class SuccessEvent extends ResultEvent {
}
