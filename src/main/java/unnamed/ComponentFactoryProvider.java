/*
 * Acts as a Firebase component factory: the kind byte and qualifier given at construction decide
 * what a builds from the container it is handed. Kind 0 assembles a DefaultHeartBeatController
 * from the Context, a value taken from the FirebaseApp, the heartbeat-consumer and
 * user-agent-publisher lookups, and the Executor registered under the qualifier. Kinds 1 and 2 and
 * every other value delegate to the messaging, performance and remote-config registrars in turn.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactoryProvider implements ComponentFactory {
    public final byte kind;
    public final Qualified qualifier;

    public ComponentFactoryProvider(Qualified qualifier, byte kind) {
        this.kind = kind;
        this.qualifier = qualifier;
    }

    @Override
    public final Object a(ComponentContainer componentContainer) {
        byte kind = this.kind;
        // The qualifier selects the Executor in kind 0 and is passed unchanged to the registrar in
        // every other kind.
        Qualified qualified = this.qualifier;
        switch (kind) {
            case 0:
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).d(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor) componentContainer.e(qualified));
            case 1:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
