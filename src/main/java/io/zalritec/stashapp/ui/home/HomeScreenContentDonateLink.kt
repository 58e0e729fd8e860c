/*
 * A no-argument click callback that hands one fixed link string to onLinkClick.
 */
package io.zalritec.stashapp.ui.home

internal class HomeScreenContentDonateLink(
  private val onLinkClick: (String) -> Unit
) : () -> Unit {
  override fun invoke() {
    onLinkClick("https://savelife.in.ua/en/donate-en/")
  }
}
