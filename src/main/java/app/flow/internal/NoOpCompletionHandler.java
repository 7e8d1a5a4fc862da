package app.flow.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The no-op handler of FlowUtils.EMPTY_HANDLER: takes three arguments, does nothing and returns
 * Unit. (The app's own class, under the name its caller uses.)
 */
public final class i_2 implements Function3 {
    public static final i_2 a = new i_2();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }
}
