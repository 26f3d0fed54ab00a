/*
 * Opens lorrovia.db at schema version 10 and hands all table setup to a fixed list of Migration
 * objects. A fresh database runs each one's create flow. Any version change, up or down, runs each
 * one's migrate flow without passing the old or new version. runBlocking collects every flow
 * before the callback returns, so SQLiteOpenHelper sees setup finished.
 */
package ixrarex.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.campaign.CampaignTableSchema
import app.forms.db.FormTableSchema
import app.telemetry.storage.TelemetryTableSchema
import analytics.storage.DefaultEventQueueTable
import analytics.storage.DefaultEventTrackingTable
import analytics.storage.DefaultEventsTable
import feedback.queue.FeedbackQueueSchema
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

internal class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "lorrovia.db", null, 10) {

    /**
     * Steps run in this list order, one after another.
     */
    private val migrations: List<Migration> = listOf(
        TelemetryTableSchema(),
        FormTableSchema(),
        CampaignTableSchema(),
        FeedbackQueueSchema(),
        DefaultEventsTable(),
        DefaultEventTrackingTable(),
        DefaultEventQueueTable()
    )

    override fun onCreate(db: SQLiteDatabase?) = runBlocking {
        // A null database makes the callback return without touching any table.
        db ?: return@runBlocking
        migrations.forEach { it.create(db).collect() }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) = runBlocking {
        db ?: return@runBlocking
        migrations.forEach { it.migrate(db).collect() }
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) = runBlocking {
        db ?: return@runBlocking
        migrations.forEach { it.migrate(db).collect() }
    }

    companion object
}
