/*
 * Forwards a block-close request to HomeViewModel.closeBlock, so the view model can be passed as a
 * plain block callback.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock

internal class HomeScreenCloseBlockHandler(
  private val viewModel: HomeViewModel
) : (HomeBlock) -> Unit {
  override fun invoke(block: HomeBlock) {
    viewModel.closeBlock(block)
  }
}
