/*
 * A small local replacement for the two Steam Web API calls that the app makes
 * (ISteamUser/ResolveVanityURL/v0001 and ISteamUserStats/GetPlayerAchievements/v0001), for runs
 * and tests on this machine, where the real API can't be reached. It answers from a data file of
 * players (stubs/steamapi/players.json): each has a vanity name, a Steam id and, per app id, the
 * game's name and its achievements. The answers have the JSON shapes of the real API.
 */
package stubs.steamapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class SteamWebApiServer(playersFile: File, port: Int = 0) {

    data class Achievement(val apiname: String, val achieved: Int, val unlocktime: Long)
    data class Game(val name: String, val achievements: List<Achievement>)
    data class Player(val vanity: String, val steamid: String, val games: Map<String, Game>)

    private val gson = Gson()
    private val players: List<Player> =
        gson.fromJson(playersFile.readText(), object : TypeToken<List<Player>>() {}.type)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL to give the app's client, e.g. http://localhost:8089 */
    val baseUrl: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/ISteamUser/ResolveVanityURL/v0001") { exchange ->
            answer(exchange) { query -> resolveVanityUrl(query) }
        }
        server.createContext("/ISteamUserStats/GetPlayerAchievements/v0001") { exchange ->
            answer(exchange) { query -> playerAchievements(query) }
        }
    }

    fun start(): SteamWebApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun resolveVanityUrl(query: Map<String, String>): Pair<Int, JsonObject> {
        if (query["key"].isNullOrEmpty()) return forbidden()
        val player = players.firstOrNull { it.vanity.equals(query["vanityurl"], ignoreCase = true) }
        val response = JsonObject()
        if (player != null) {
            response.addProperty("steamid", player.steamid)
            response.addProperty("success", 1)
        } else {
            response.addProperty("success", 42)
            response.addProperty("message", "No match")
        }
        return 200 to JsonObject().apply { add("response", response) }
    }

    private fun playerAchievements(query: Map<String, String>): Pair<Int, JsonObject> {
        if (query["key"].isNullOrEmpty()) return forbidden()
        val player = players.firstOrNull { it.steamid == query["steamid"] }
            ?: return statsError("Invalid SteamID")
        val game = player.games[query["appid"]] ?: return statsError("Requested app has no stats")
        val stats = JsonObject()
        stats.addProperty("steamID", player.steamid)
        stats.addProperty("gameName", game.name)
        stats.add("achievements", gson.toJsonTree(game.achievements))
        stats.addProperty("success", true)
        return 200 to JsonObject().apply { add("playerstats", stats) }
    }

    private fun statsError(message: String): Pair<Int, JsonObject> {
        val stats = JsonObject()
        stats.addProperty("error", message)
        stats.addProperty("success", false)
        return 400 to JsonObject().apply { add("playerstats", stats) }
    }

    private fun forbidden(): Pair<Int, JsonObject> = 403 to JsonObject()

    private fun answer(exchange: HttpExchange, handler: (Map<String, String>) -> Pair<Int, JsonObject>) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (name, value) = it.split('=', limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val (status, body) = if (exchange.requestMethod == "GET") handler(query) else 405 to JsonObject()
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Runs the server until stopped: arguments are the port and the players file. */
fun main(args: Array<String>) {
    val server = SteamWebApiServer(File(args.getOrElse(1) { "stubs/steamapi/players.json" }), args.getOrElse(0) { "8089" }.toInt()).start()
    println("Steam Web API replacement listening on ${server.baseUrl}")
}
