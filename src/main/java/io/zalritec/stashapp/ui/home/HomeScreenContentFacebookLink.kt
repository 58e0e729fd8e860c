/*
 * A no-argument click callback that passes one fixed link string to onLinkClick.
 */
package io.zalritec.stashapp.ui.home

internal class HomeScreenContentFacebookLink(
  private val onLinkClick: (String) -> Unit
) : () -> Unit {
  override fun invoke() {
    onLinkClick("https://www.facebook.com/exampleapp/")
  }
}
