package com.elrarex.jamagametogo.services

import android.app.job.JobParameters
import android.app.job.JobService
import app.jama.storage.ServiceStarter

/**
 * Job 200, scheduled by UpdateService every 15 minutes: starts the update again.
 */
class UpdateJob : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        ServiceStarter(this).execute()
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
