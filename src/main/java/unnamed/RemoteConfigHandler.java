/*
 * Receives fetched remote config maps and applies them to one of three targets chosen by the kind
 * byte: autocapture settings, crash-tracking enablement, or diagnostics sampling. Each branch
 * reads loosely typed entries from the map and treats a value of the wrong type as absent. The
 * autocapture branch rebuilds an AutocaptureState and publishes it to a state flow only when it
 * differs. The crash branch computes one flag under a lock and saves it to SharedPreferences. The
 * diagnostics branch forwards enabled and sampleRate as an update message.
 */
package unnamed;

import android.content.SharedPreferences;

import com.amplitude.android.AutocaptureManager;
import com.amplitude.android.AutocaptureState;
import com.amplitude.android.InteractionType;
import com.amplitude.android.crash.CrashTrackingEnabledStore;
import com.amplitude.android.crash.CrashTrackingRemoteConfig;
import com.amplitude.android.utilities.SemVer;
import com.amplitude.common.Logger;
import com.amplitude.core.diagnostics.DiagnosticsClient;
import com.amplitude.core.diagnostics.DiagnosticsClientImpl;
import com.amplitude.core.remoteconfig.RemoteConfigClient;
import com.amplitude.core.remoteconfig.RemoteConfigClientKt;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoteConfigHandler
    implements RemoteConfigClient.RemoteConfigCallback {
  public final byte kind;
  /**
   * Cast to AutocaptureManager for kind 0, CrashTrackingRemoteConfig for kind 1 and
   * DiagnosticsClientImpl for any other kind.
   */
  public final Object target;

  public RemoteConfigHandler(Object target, byte kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void a(LinkedHashMap fetchedconfig,
      RemoteConfigClient.Source source, Long updateconfig) {
    switch (kind) {
      case 0: {
        AutocaptureManager autocapturemanager = (AutocaptureManager) target;
        InteractionType.DeadClick deadclick = InteractionType.DeadClick.INSTANCE;
        InteractionType.RageClick rageclick = InteractionType.RageClick.INSTANCE;
        MutableStateFlow mutablestateflow = autocapturemanager.c;
        Logger logger = autocapturemanager.a;
        // A null config leaves the autocapture state unchanged and logs nothing.
        if (fetchedconfig != null) {
          AutocaptureState currentstate = (AutocaptureState) mutablestateflow.getValue();
          Object object = fetchedconfig.get("autocapture");
          Map autocaptureconfig = object instanceof Map ? (Map) object : null;
          if (autocaptureconfig == null) {
            logger.b("AutocaptureManager: Missing \'autocapture\' root in analytics remote config");
          } else {
            // The current interaction set supplies the membership values passed for each
            // interaction key below.
            AbstractCollection interactions = currentstate.e;
            // Each flag call receives the key, the autocapture map and the current state's
            // matching field as its third argument.
            boolean sessions = RemoteConfigClientKt.a("sessions", autocaptureconfig, currentstate.a);
            boolean applifecycles = RemoteConfigClientKt.a("appLifecycles", autocaptureconfig, currentstate.b);
            boolean pageviews = RemoteConfigClientKt.a("pageViews", autocaptureconfig, currentstate.c);
            boolean deeplinks = RemoteConfigClientKt.a("deepLinks", autocaptureconfig, currentstate.d);
            ListBuilder interactionsbuilder = CollectionsKt.q();
            InteractionType.ElementInteraction elementinteraction = InteractionType.ElementInteraction.INSTANCE;
            // Element interaction is added only if this call, given its current membership, yields
            // true.
            if (RemoteConfigClientKt.a("elementInteractions", autocaptureconfig, interactions.contains(elementinteraction))) {
              interactionsbuilder.add(elementinteraction);
            }

            Object object1 = autocaptureconfig.get("frustrationInteractions");
            Map frustrationconfig = object1 instanceof Map ? (Map) object1 : null;
            // When a frustrationInteractions map is present, its enabled entry gates both types.
            // The value passed for that entry is whether either type is currently on. If the call
            // yields false, neither rage nor dead click is added.
            if (frustrationconfig != null) {
              boolean ragecontained = interactions.contains(rageclick);
              boolean deadcontained = interactions.contains(deadclick);
              if (RemoteConfigClientKt.a("enabled", frustrationconfig, ragecontained || deadcontained)) {
                object1 = frustrationconfig.get("rageClick");
                Map rageconfig = object1 instanceof Map ? (Map) object1 : null;
                // A missing or non-map rageClick entry keeps the current rage setting. Otherwise
                // its enabled entry is read with that setting as the third argument.
                boolean rageenabled = rageconfig != null
                    ? RemoteConfigClientKt.a("enabled", rageconfig, ragecontained)
                    : ragecontained;
                if (rageenabled) {
                  interactionsbuilder.add(rageclick);
                }

                object1 = frustrationconfig.get("deadClick");
                Map deadconfig = object1 instanceof Map ? (Map) object1 : null;
                boolean deadenabled = deadconfig != null
                    ? RemoteConfigClientKt.a("enabled", deadconfig, deadcontained)
                    : deadcontained;
                if (deadenabled) {
                  interactionsbuilder.add(deadclick);
                }
              }
            } else {
              // With no frustrationInteractions map, rage and dead clicks carry over exactly as
              // they are now.
              if (interactions.contains(rageclick)) {
                interactionsbuilder.add(rageclick);
              }

              if (interactions.contains(deadclick)) {
                interactionsbuilder.add(deadclick);
              }
            }

            // The list is built in the order element interaction, rage click, dead click.
            ListBuilder builtinteractions = CollectionsKt.n(interactionsbuilder);
            AutocaptureState newstate = new AutocaptureState(sessions, applifecycles,
                pageviews, deeplinks, builtinteractions);
            // Equal state skips setValue, the diagnostics record and the update log, and logs only
            // the unchanged message.
            if (newstate.equals(currentstate)) {
              logger.b("AutocaptureManager: Remote config unchanged, skipping update");
            } else {
              mutablestateflow.setValue(newstate);
              DiagnosticsClient diagnosticsclient = autocapturemanager.b;
              // The diagnostics client field may be null, in which case only the log line is
              // written.
              if (diagnosticsclient != null) {
                diagnosticsclient.a("autocapture.enabled", newstate.toString());
              }

              logger.b("AutocaptureManager: Updated state from remote config: " + newstate);
            }
          }
        }

        return;
      }
      case 1: {
        CrashTrackingRemoteConfig crashtrackingremoteconfig = (CrashTrackingRemoteConfig) target;
        // Only callbacks with a non-null third argument are applied; otherwise the stored flag
        // stays as it was.
        if (updateconfig != null) {
          // All work runs in a synchronized block on c, and it is skipped whenever d is true.
          synchronized (crashtrackingremoteconfig.c) {
            if (!crashtrackingremoteconfig.d) {
              Object enabledvalue;
              if (fetchedconfig != null) {
                enabledvalue = fetchedconfig.get("enabled");
              } else {
                enabledvalue = null;
              }

              Boolean enabledflag = enabledvalue instanceof Boolean ? (Boolean) enabledvalue : null;
              // A missing or non-Boolean enabled counts as true. A missing or non-numeric
              // sampleRate counts as 0.0, which on its own keeps the flag false.
              boolean enabled = enabledflag != null ? enabledflag.booleanValue() : true;

              Object sampleratevalue;
              if (fetchedconfig != null) {
                sampleratevalue = fetchedconfig.get("sampleRate");
              } else {
                sampleratevalue = null;
              }

              Number samplerate = sampleratevalue instanceof Number ? (Number) sampleratevalue : null;
              double rate = samplerate != null ? samplerate.doubleValue() : 0.0;

              Object availabilitiesvalue;
              if (fetchedconfig != null) {
                availabilitiesvalue = fetchedconfig.get("availabilities");
              } else {
                availabilitiesvalue = null;
              }

              Map availabilities = availabilitiesvalue instanceof Map ? (Map) availabilitiesvalue : null;
              Object crashtrackingvalue;
              if (availabilities != null) {
                crashtrackingvalue = availabilities.get("CrashTracking");
              } else {
                crashtrackingvalue = null;
              }

              // The required version comes from availabilities.CrashTracking. If that is absent or
              // not a string, semver stays null and the flag is false.
              String requiredversion = crashtrackingvalue instanceof String ? (String) crashtrackingvalue : null;
              SemVer semver = null;
              if (requiredversion != null) {
                semver = SemVer.Companion.a(requiredversion);
              }

              SemVer currentversion = SemVer.Companion.a("1.36.0");
              // True only when both SemVer values are non-null, the running version compares at or
              // above the required one, enabled is true and the rate is above zero. With enabled
              // true, rate 0.5 and no CrashTracking entry, the result is false.
              boolean flag = semver != null && currentversion != null && currentversion.compareTo(semver) >= 0 && enabled && rate > 0.0;
              crashtrackingremoteconfig.e = flag;
              CrashTrackingEnabledStore crashtrackingenabledstore = crashtrackingremoteconfig.a;
              SharedPreferences preferences = crashtrackingenabledstore.a;
              SharedPreferences.Editor editor = preferences.edit();
              editor.putBoolean(crashtrackingenabledstore.b, flag);
              // commit writes synchronously while the lock is still held, so field e and the
              // stored preference are updated within the same synchronized block.
              editor.commit();
            }
          }
        }

        return;
      }
      default: {
        DiagnosticsClientImpl diagnosticsclient = (DiagnosticsClientImpl) target;
        Object enabledvalue;
        if (fetchedconfig != null) {
          enabledvalue = fetchedconfig.get("enabled");
        } else {
          enabledvalue = null;
        }

        // Unlike the crash branch, missing values stay null here instead of taking defaults, so
        // the update can carry null for enabled and sampleRate.
        Boolean enabled = enabledvalue instanceof Boolean ? (Boolean) enabledvalue : null;
        Object sampleratevalue;
        if (fetchedconfig != null) {
          sampleratevalue = fetchedconfig.get("sampleRate");
        } else {
          sampleratevalue = null;
        }

        Number samplerateNumber = sampleratevalue instanceof Number ? (Number) sampleratevalue : null;
        Double samplerate;
        if (samplerateNumber != null) {
          samplerate = samplerateNumber.doubleValue();
        } else {
          samplerate = null;
        }

        StringBuilder message = new StringBuilder();
        message.append("DiagnosticsClient: Did fetch remote config with sampleRate: ");
        // A null rate appends the text null to the log message.
        message.append(samplerate);
        diagnosticsclient.b.b(message.toString());
        diagnosticsclient.r.k(new DiagnosticsClientImpl.Update.UpdateConfig(enabled, samplerate));
        return;
      }
    }
  }
}
