/*
 * Copies dependencies from the singleton graph into the Application's injected fields. Each
 * dependency arrives as a provider; injectMembers resolves four of them immediately and hands the
 * other five over as providers, so those are only built when the Application calls get() later.
 * Each static inject method writes exactly one field and can also be called on its own.
 */
package com.garlazo;

import com.garlazo.data.app.api.AppRepository;
import com.garlazo.di.AppScope;
import com.garlazo.internal.config.BureauCredentials;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.utils.BukuWorkerFactory;
import com.gu.toolargetool.Formatter;
import com.gu.toolargetool.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("com.garlazo.di.AppScope")
@DaggerGenerated
public final class Application_MembersInjector implements MembersInjector<Application> {
  /**
   * Providers are held, not values, so nothing is constructed until injectMembers or a later get()
   * asks for it.
   */
  private final Provider<BukuWorkerFactory> bukuWorkerFactoryProvider;

  private final Provider<Neuro> neuroProvider;

  private final Provider<Set<SignalHandler>> signalHandlersProvider;

  private final Provider<CoroutineMediator> coroutineMediatorProvider;

  /**
   * Bound under the AppScope qualifier, so it receives that specific CoroutineScope rather than
   * any unqualified one.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Formatter> tooLargeFormatterProvider;

  private final Provider<Logger> tooLargeLoggerProvider;

  private final Provider<BureauCredentials> bureauCredentialsProvider;

  /**
   * Private; instances come only from create(), which passes the nine providers through unchanged
   * in the same order.
   */
  private Application_MembersInjector(Provider<BukuWorkerFactory> bukuWorkerFactoryProvider,
      Provider<Neuro> neuroProvider, Provider<Set<SignalHandler>> signalHandlersProvider,
      Provider<CoroutineMediator> coroutineMediatorProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Formatter> tooLargeFormatterProvider, Provider<Logger> tooLargeLoggerProvider,
      Provider<BureauCredentials> bureauCredentialsProvider) {
    this.bukuWorkerFactoryProvider = bukuWorkerFactoryProvider;
    this.neuroProvider = neuroProvider;
    this.signalHandlersProvider = signalHandlersProvider;
    this.coroutineMediatorProvider = coroutineMediatorProvider;
    this.appScopeProvider = appScopeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.tooLargeFormatterProvider = tooLargeFormatterProvider;
    this.tooLargeLoggerProvider = tooLargeLoggerProvider;
    this.bureauCredentialsProvider = bureauCredentialsProvider;
  }

  public static MembersInjector<Application> create(
      Provider<BukuWorkerFactory> bukuWorkerFactoryProvider, Provider<Neuro> neuroProvider,
      Provider<Set<SignalHandler>> signalHandlersProvider,
      Provider<CoroutineMediator> coroutineMediatorProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Formatter> tooLargeFormatterProvider, Provider<Logger> tooLargeLoggerProvider,
      Provider<BureauCredentials> bureauCredentialsProvider) {
    return new Application_MembersInjector(bukuWorkerFactoryProvider, neuroProvider, signalHandlersProvider, coroutineMediatorProvider, appScopeProvider, appRepositoryProvider, tooLargeFormatterProvider, tooLargeLoggerProvider, bureauCredentialsProvider);
  }

  /**
   * Each get() here constructs or looks up its dependency at injection time, so an exception from
   * one of them stops the assignments that follow it.
   */
  @Override
  public void injectMembers(Application instance) {
    injectBukuWorkerFactory(instance, bukuWorkerFactoryProvider.get());
    // The provider itself is stored, so the Neuro instance is created only when the Application
    // calls get(), as the startup task does.
    injectNeuro(instance, neuroProvider);
    injectSignalHandlers(instance, signalHandlersProvider);
    injectCoroutineMediator(instance, coroutineMediatorProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    // appRepository, tooLargeFormatter and tooLargeLogger also stay lazy; the logging callback
    // resolves the last two only when logging is enabled.
    injectAppRepository(instance, appRepositoryProvider);
    injectTooLargeFormatter(instance, tooLargeFormatterProvider);
    injectTooLargeLogger(instance, tooLargeLoggerProvider);
    injectBureauCredentials(instance, bureauCredentialsProvider.get());
  }

  /**
   * The parameter is typed as javax.inject.Provider, so the dagger.internal provider field can be
   * passed in unchanged.
   */
  @InjectedFieldSignature("com.garlazo.Application.appRepository")
  public static void injectAppRepository(Application instance,
      javax.inject.Provider<AppRepository> appRepository) {
    instance.appRepository = appRepository;
  }

  /**
   * The qualifier on the method records which binding this parameter takes.
   */
  @InjectedFieldSignature("com.garlazo.Application.appScope")
  @AppScope
  public static void injectAppScope(Application instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.garlazo.Application.bukuWorkerFactory")
  public static void injectBukuWorkerFactory(Application instance,
      BukuWorkerFactory bukuWorkerFactory) {
    instance.bukuWorkerFactory = bukuWorkerFactory;
  }

  /**
   * Receives an already resolved value; injectMembers calls get() before passing it in.
   */
  @InjectedFieldSignature("com.garlazo.Application.bureauCredentials")
  public static void injectBureauCredentials(Application instance,
      BureauCredentials bureauCredentials) {
    instance.bureauCredentials = bureauCredentials;
  }

  @InjectedFieldSignature("com.garlazo.Application.coroutineMediator")
  public static void injectCoroutineMediator(Application instance,
      CoroutineMediator coroutineMediator) {
    instance.coroutineMediator = coroutineMediator;
  }

  /**
   * Assigns the provider without calling get(); later get() calls may return a new or shared Neuro
   * depending on how the graph scopes it.
   */
  @InjectedFieldSignature("com.garlazo.Application.neuro")
  public static void injectNeuro(Application instance, javax.inject.Provider<Neuro> neuro) {
    instance.neuro = neuro;
  }

  @InjectedFieldSignature("com.garlazo.Application.signalHandlers")
  public static void injectSignalHandlers(Application instance,
      javax.inject.Provider<Set<SignalHandler>> signalHandlers) {
    instance.signalHandlers = signalHandlers;
  }

  @InjectedFieldSignature("com.garlazo.Application.tooLargeFormatter")
  public static void injectTooLargeFormatter(Application instance,
      javax.inject.Provider<Formatter> tooLargeFormatter) {
    instance.tooLargeFormatter = tooLargeFormatter;
  }

  @InjectedFieldSignature("com.garlazo.Application.tooLargeLogger")
  public static void injectTooLargeLogger(Application instance,
      javax.inject.Provider<Logger> tooLargeLogger) {
    instance.tooLargeLogger = tooLargeLogger;
  }
}
