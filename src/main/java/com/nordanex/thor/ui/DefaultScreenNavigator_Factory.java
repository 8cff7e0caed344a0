/*
 * Creates DefaultScreenNavigator instances for Dagger from providers of its four constructor
 * dependencies. Each call to get builds a new navigator and calls every provider once, so any
 * sharing of one navigator has to come from scoping applied outside this factory.
 */
package com.nordanex.thor.ui;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.util.APIPlaceholderReplacer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScreenNavigator_Factory implements Factory<DefaultScreenNavigator> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Context> contextProvider;

  public DefaultScreenNavigator_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultScreenNavigator get() {
    // Arguments go in constructor order: auth repository, instance data repository, placeholder
    // replacer, then context. Reordering the constructor's parameters means changing this call to
    // match.
    return new DefaultScreenNavigator(authRepositoryProvider.get(), instanceDataRepositoryProvider.get(), apiPlaceholderReplacerProvider.get(), contextProvider.get());
  }

  public static DefaultScreenNavigator_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider) {
    // Only wraps the constructor; it keeps no cache, so each call returns a separate factory.
    return new DefaultScreenNavigator_Factory(authRepositoryProvider, instanceDataRepositoryProvider, apiPlaceholderReplacerProvider, contextProvider);
  }
}
