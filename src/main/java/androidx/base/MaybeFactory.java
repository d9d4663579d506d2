/*
 * Wraps a possibly null value as a Maybe: null gives the empty instance, otherwise a Just lifted
 * through nextFunction.
 */
package androidx.base;

public class MaybeFactory extends AbstractSource {
	public static Maybe maybeOf(Transform nextFunction, Object obj){
		Preconditions.checkNotNull(nextFunction, "nextFunction");
		return obj == null ? Empty.INSTANCE: new Lift(new Just(obj), nextFunction);
	}
}
