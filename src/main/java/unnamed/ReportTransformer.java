/*
 * Adapts a stored object to java.util.function.Function in one of two ways chosen by kind. Kind 0
 * returns a copy of a Crashlytics event with profiling info added to its application execution.
 * Any other kind casts the input to a Node and then to the stored Class.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.nio.charset.Charset;
import java.util.function.Function;

import org.jsoup.nodes.Node;

public final class ReportTransformer implements Function {

    public final byte kind;

    public final Object target;

    public ReportTransformer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CrashlyticsReport.Session.Event builder = (CrashlyticsReport.Session.Event) this.target;
                CrashlyticsReport.ProfilingManagerInfo profilingManagerInfo = (CrashlyticsReport.ProfilingManagerInfo) obj;
                Charset charset = CrashlyticsReportPersistence.e;
                // Builders are taken from the stored event at three levels of nesting and then
                // rebuilt from the inside out. The execution gets the profiling info first, then
                // it goes into the application, and then the application goes into the event.
                // Building them in another order would leave out the new execution.
                CrashlyticsReport.Session.Event.Builder eventBuilder = builder.h();
                CrashlyticsReport.Session.Event.Application.Builder applicationBuilder = builder.b().i();
                CrashlyticsReport.Session.Event.Application.Execution.Builder executionBuilder = builder.b().f().h();
                executionBuilder.e(profilingManagerInfo);
                applicationBuilder.f(executionBuilder.a());
                eventBuilder.b(applicationBuilder.a());
                return eventBuilder.a();
            default:
                // Class.cast throws ClassCastException when the node is not an instance of the
                // stored class, and it returns null for a null input.
                return ((Class) this.target).cast((Node) obj);
        }
    }
}
