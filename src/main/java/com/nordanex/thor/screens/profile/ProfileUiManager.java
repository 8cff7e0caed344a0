/*
 * Screen-scoped lifecycle task that sets up the profile screen's toolbar when the screen's view
 * enters scope, and releases the view binding when it exits. The toolbar field is only filled by
 * ButterKnife.bind inside onEnterScope, so nothing may use it before that call.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.ButterKnifeUtils;

import javax.inject.Inject;

import ro.renovatio.echarge.R;

@ScreenScope
public class ProfileUiManager extends ScreenLifecycleTask {
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private Unbinder unbinder;
  private LocalisationService localisation;
  private DisposableManager disposableManager;
  private ScreenNavigator screenNavigator;

  @Inject
  ProfileUiManager(LocalisationService localisation,
                   @ForScreen DisposableManager disposableManager,
                   ScreenNavigator screenNavigator) {
    this.localisation = localisation;
    this.disposableManager = disposableManager;
    this.screenNavigator = screenNavigator;
  }

  @Override
  public void onEnterScope(View view) {
    // Binding has to come first, because the lines below dereference toolbar, which is null until
    // bound.
    unbinder = ButterKnife.bind(this, view);

    // The translation call returns a subscription that is handed to the screen-scoped
    // DisposableManager, so it stays tracked instead of being dropped.
    disposableManager.add(localisation.translate(toolbar, com.nordanex.thor.R.string.profile_title));
    toolbar.setNavigationIcon(com.nordanex.thor.R.drawable.ic_back);
    // Tapping the back arrow pops the current screen from the navigator.
    toolbar.setNavigationOnClickListener((v) -> {
      screenNavigator.pop();
    });
  }

  @Override
  public void onExitScope() {
    ButterKnifeUtils.unbind(unbinder);
  }
}
