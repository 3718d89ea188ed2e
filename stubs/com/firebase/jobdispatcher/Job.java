package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher's Job; its driver runs a job at once, so only the service counts. */
public class Job {
    final Class<? extends JobService> service;

    private Job(Class<? extends JobService> service) {
        this.service = service;
    }

    public static class Builder {
        private Class<? extends JobService> service;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        /**
         * This setter and the ones after it ignore their arguments here, unlike the library, whose
         * Job carries them to the scheduler.
         */
        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Job build() {
            return new Job(service);
        }
    }
}
