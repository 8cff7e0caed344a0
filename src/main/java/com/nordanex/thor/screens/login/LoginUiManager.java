/*
 * Manages the login screen's toolbar while the screen is in scope, using the navigator and
 * localisation service passed to its constructor. On entering scope it binds the toolbar from the
 * screen's view and sets a localised title, a back icon and a back action that pops the navigator.
 * On exiting scope it removes that action and unbinds.
 */
package com.nordanex.thor.screens.login;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.ButterKnifeUtils;

import javax.inject.Inject;

import ro.renovatio.echarge.R;

@ScreenScope
public class LoginUiManager extends ScreenLifecycleTask {

  /**
   * Filled by ButterKnife.bind in onEnterScope; it is null before that and after unbinding.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private final LocalisationService localisationService;
  private final ScreenNavigator screenNavigator;

  private Unbinder unbinder;

  @Inject
  public LoginUiManager(ScreenNavigator screenNavigator, LocalisationService localisationService) {
    this.localisationService = localisationService;
    this.screenNavigator = screenNavigator;
  }

  @Override
  public void onEnterScope(View view) {
    // Binding must come first because toolbar is null until then; bind also fails if the view has
    // no R.id.toolbar.
    this.unbinder = ButterKnife.bind(this, view);

    localisationService.translate(toolbar, com.nordanex.thor.R.string.login);
    toolbar.setNavigationIcon(com.nordanex.thor.R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(v -> screenNavigator.pop());
  }

  @Override
  public void onExitScope() {
    // The listener is cleared before unbinding because unbinding nulls toolbar; clearing it also
    // releases the lambda, which reaches this manager through screenNavigator.
    toolbar.setNavigationOnClickListener(null);
    ButterKnifeUtils.unbind(this.unbinder);
  }
}
