/*
 * Sets up the statistics screen once its view binding exists. invoke receives the
 * FragmentAccountStatisticBinding and starts a binding coroutine in the stored scope. It then
 * routes toolbar action clicks into actionState and styles the line chart. Finally it starts two
 * collectors that pass each non-null statistics value and each non-null profile value from the
 * view model into the binding. All three coroutines are started on the scope given at
 * construction.
 */
package io.zalritec.stashapp.ui.profile.statistic;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.db.williamchart.view.LineChartView;

import io.zalritec.stashapp.databinding.FragmentAccountStatisticBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ClickActionListener;
import unnamed.ItemTypeLambda;

public final class StatisticBindingInitializer implements Function1 {
    public final CoroutineScope scope;
    public final ProfileStatisticViewModel viewModel;
    public final MutableState actionState;

    public StatisticBindingInitializer(CoroutineScope scope, ProfileStatisticViewModel viewModel, MutableState actionState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Two-stop gradient for the chart fill: index 0 gets the app colour resource and index 1
        // is transparent, so the fill runs from the line's own colour to nothing.
        int[] gradientColors = new int[2];
        FragmentAccountStatisticBinding binding = (FragmentAccountStatisticBinding) obj;
        ProfileStatisticsPageKt$ProfileStatisticsPage$4$1$1 bindingBlock = new ProfileStatisticsPageKt$ProfileStatisticsPage$4$1$1(binding,
                null);
        CoroutineScope scope = this.scope;
        // The binding block is started before any listener or chart setup below, on the same scope
        // as the collectors.
        BuildersKt.d(scope, null, null, bindingBlock, 3);
        // ClickActionListener receives actionState and the byte 3, so toolbar action clicks write
        // into the state the page holds.
        binding.toolbar.setOnActionClickListener(new ClickActionListener(this.actionState, (byte) 3));
        LineChartView lineChart = binding.lineChart;
        Context context = lineChart.getContext();
        gradientColors[0] = context.getColor(2131099718);
        Context transparentContext = lineChart.getContext();
        gradientColors[1] = transparentContext.getColor(android.R.color.transparent);
        lineChart.setGradientFillColors(gradientColors);
        Context lineContext = lineChart.getContext();
        // The line uses the same colour resource as the first gradient stop, so line and fill
        // match.
        lineChart.setLineColor(lineContext.getColor(2131099718));
        lineChart.setLineThickness(0.0F);
        lineChart.setLabelsFormatter(new ItemTypeLambda((byte) 2));
        ProfileStatisticViewModel viewModel = this.viewModel;
        StateFlow statistics = viewModel.statistics;
        // The filterNotNull wrapper drops null emissions, so the collector below never receives a
        // null statistics value.
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 statisticsNotNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(statistics);
        ProfileStatisticsPageKt$ProfileStatisticsPage$lambda$5$0$$inlined$launchAndCollectNotNull$default$1 statisticsCollector = new ProfileStatisticsPageKt$ProfileStatisticsPage$lambda$5$0$$inlined$launchAndCollectNotNull$default$1(statisticsNotNull,
                null, binding);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Each collector runs in its own coroutine, so statistics and profile updates reach the
        // binding independently of each other.
        BuildersKt.d(scope, emptyContext, null, statisticsCollector, 2);
        StateFlow profile = viewModel.profile;
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 profileNotNull = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(profile);
        // Unlike the statistics collector, the profile collector receives viewModel as well as
        // binding.
        BuildersKt.d(scope, emptyContext, null,
                new ProfileStatisticsPageKt$ProfileStatisticsPage$lambda$5$0$$inlined$launchAndCollectNotNull$default$2(profileNotNull,
                        null, binding, viewModel), 2);
        return Unit.INSTANCE;
    }
}
