/*
 * Reacts to the termination of a JavaScriptIsolate. It logs a message naming the TerminationInfo
 * and reports it under a fixed tag through the sandbox's reporter. It then hands the isolate back
 * to the sandbox with a flag derived from the termination status.
 */
package unnamed;

import ads_mobile_sdk.f11;
import ads_mobile_sdk.ff3;
import ads_mobile_sdk.fs1;
import ads_mobile_sdk.px3;
import ads_mobile_sdk.vx3;

import androidx.core.util.Consumer;
import androidx.javascriptengine.JavaScriptIsolate;
import androidx.javascriptengine.TerminationInfo;

import java.util.List;

public final class JavaScriptIsolateTerminationConsumer implements Consumer {
    public final ff3 sandbox;
    public final JavaScriptIsolate isolate;

    public JavaScriptIsolateTerminationConsumer(ff3 sandbox, JavaScriptIsolate isolate) {
        this.sandbox = sandbox;
        this.isolate = isolate;
    }

    @Override
    public final void accept(Object input) {
        // Any input other than a TerminationInfo throws ClassCastException here, before anything
        // is logged or reported.
        TerminationInfo value = (TerminationInfo) input;
        List list = ff3.P;
        String message = "JavaScriptIsolate terminated: " + value;
        f11.c(message, null);
        px3 reporter = this.sandbox.f;
        fs1 failure = new fs1(message, null);
        vx3 reporterImpl = (vx3) reporter;
        reporterImpl.a("SandboxJavascriptEngine.onIsolateTerminated", failure);
        int status = value.a;
        // The flag is true only for status 2 or 3; every other status passes false.
        this.sandbox.a(this.isolate, status == 2 || status == 3);
    }
}
