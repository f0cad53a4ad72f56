package unnamed;

/** A prompt answered with failure; its handler gets the prompt's input. */
public final class FailureEvent extends ResultEvent {
}
