/*
 * Immutable value pairing a result with an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause. A mask-taking constructor and the static copy
 * implement defaulted arguments through bit flags. equals, hashCode and toString all cover the
 * same five fields in the same order, giving value semantics.
 */
package unnamed;

public final class CompletedContinuation {

   public final Object result;
   public final CancelHandler cancelHandler;
   public final ComposeFunction3 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;


   public CompletedContinuation(Object result, CancelHandler cancelHandler, ComposeFunction3 onCancellation, Throwable cancelCause, int mask) {
      // Each set bit forces its argument to null: 2 clears cancelHandler, 4 clears onCancellation,
      // 16 clears cancelCause. idempotentResume is null on this path regardless of mask. Example:
      // mask 6 keeps result and cancelCause and nulls the handler and callback.
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null,
            (mask & 16) != 0 ? null : cancelCause);
   }

   public CompletedContinuation(Object result, CancelHandler cancelHandler, ComposeFunction3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * result, onCancellation and idempotentResume are taken from source unconditionally.
    * cancelHandler and cancelCause come from the arguments unless bit 2 or bit 16 is set, in which
    * case the source's value is kept. Example: mask 18 yields a new object equal to source, and
    * mask 0 replaces both fields with the arguments, nulls included.
    */
   public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, Throwable cancelCause, int mask) {
      Object result = source.result;
      if ((mask & 2) != 0) {
         cancelHandler = source.cancelHandler;
      }

      ComposeFunction3 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;
      if ((mask & 16) != 0) {
         cancelCause = source.cancelCause;
      }

      return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation that = (CompletedContinuation) other;
         boolean same;
         // Fields are compared in declaration order through CipherInputScreens.areEqual, and the
         // chain stops at the first mismatch.
         if (!CipherInputScreens.areEqual(this.result, that.result)) {
            same = false;
         } else if (!CipherInputScreens.areEqual(this.cancelHandler, that.cancelHandler)) {
            same = false;
         } else if (!CipherInputScreens.areEqual(this.onCancellation, that.onCancellation)) {
            same = false;
         } else if (!CipherInputScreens.areEqual(this.idempotentResume, that.idempotentResume)) {
            same = false;
         } else {
            same = CipherInputScreens.areEqual(this.cancelCause, that.cancelCause);
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      // This is a polynomial hash with multiplier 31 in which a null field contributes 0. Example:
      // with all five fields null every step adds 0, so the result is 0.
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      CancelHandler cancelHandler = this.cancelHandler;
      hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
      ComposeFunction3 onCancellation = this.onCancellation;
      hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
      Object idempotentResume = this.idempotentResume;
      hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
      Throwable cancelCause = this.cancelCause;
      return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Appends each field through StringBuilder.append(Object), which writes "null" for absent
      // fields.
      StringBuilder builder = new StringBuilder("CompletedContinuation(result=");
      builder.append(this.result);
      builder.append(", cancelHandler=");
      builder.append(this.cancelHandler);
      builder.append(", onCancellation=");
      builder.append(this.onCancellation);
      builder.append(", idempotentResume=");
      builder.append(this.idempotentResume);
      builder.append(", cancelCause=");
      builder.append(this.cancelCause);
      builder.append(')');
      return builder.toString();
   }
}
