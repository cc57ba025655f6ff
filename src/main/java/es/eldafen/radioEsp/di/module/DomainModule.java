/*
 * Sets up one JobManager that both invokers share, each invoker also getting the Tracker, and
 * exposes MainThreadImpl as MainThread. All four bindings are held once per component.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl;
import es.eldafen.radioEsp.domain.invoker.NetworkInvoker;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Singleton;

/**
 * The background job queue that the invokers run use cases on, and the main thread they answer on.
 */
@Module
public class DomainModule {

    @Provides
    @Singleton
    JobManager provideJobManager(App app) {
        // Keeps between one and three consumer threads, so at most three queued jobs run at once,
        // counted across both invokers.
        return new JobManager(new Configuration.Builder(app).minConsumerCount(1).maxConsumerCount(3).build());
    }

    @Provides
    @Singleton
    DefaultInvoker provideDefaultInvoker(JobManager jobManager, Tracker tracker) {
        return new DefaultInvoker(jobManager, tracker);
    }

    @Provides
    @Singleton
    NetworkInvoker provideNetworkInvoker(JobManager jobManager, Tracker tracker) {
        return new NetworkInvoker(jobManager, tracker);
    }

    @Provides
    @Singleton
    MainThread provideMainThread(MainThreadImpl mainThread) {
        return mainThread;
    }
}
