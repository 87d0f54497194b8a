/*
 * Gives Gson a concrete list type, so a top-level JSON array parses into items.
 */
package com.hello.callerid.data.remote.models.response

class PreferredLanguages : ArrayList<PreferredLanguagesItem>()
