package app.json.writer;

import core.FailureResult;
import core.ResultHelper;
import runtime.NullChecks;
import text.StringParsing;

// Pool size from the system property, or 2097152 when it is missing or not a number.
public abstract class JsonPoolConfig {
	public static final int poolSize;

	static {
		Object result;
		try {
			String property = System.getProperty("kotlinx.serialization.json.pool.size");
			// A missing property is caught below, like any parse failure, so the default is used.
			NullChecks.checkResult(property, "getProperty(...)");
			result = StringParsing.toIntOrNull(property);
		} catch (Throwable th) {
			result = ResultHelper.failure(th);
		}
		Integer num = (Integer) (result instanceof FailureResult ? null : result);
		// Any failure or non-numeric value falls back to 2097152.
		poolSize = num != null ? num.intValue() : 2097152;
	}
}
