package app.json.writer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Pool size from the system property, or 2097152 when it is missing or not a number.
public abstract class JsonPoolConfig {
	public static final int poolSize;

	static {
		Object result;
		try {
			String property = System.getProperty("kotlinx.serialization.json.pool.size");
			// A missing property is caught below, like any parse failure, so the default is used.
			Intrinsics.checkNotNullExpressionValue(property, "getProperty(...)");
			result = StringsKt.toIntOrNull(property);
		} catch (Throwable th) {
			result = ResultKt.createFailure(th);
		}
		Integer num = (Integer) (result instanceof Result.Failure ? null : result);
		// Any failure or non-numeric value falls back to 2097152.
		poolSize = num != null ? num.intValue() : 2097152;
	}
}
