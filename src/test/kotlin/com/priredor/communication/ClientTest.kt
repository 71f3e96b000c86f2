/*
 * Tests the communication client against an OkHttp MockWebServer. The cases cover a GET request
 * built from a path and query parameters, a typed AsyncState answer, and HTTP and connection
 * errors. They also cover the network-then-local ResultState sequence from responseFlow and
 * responseWrappedFlow, and a wrapped list read by ResponseListProducer. Every request goes to the
 * server's own base URL, and the server is shut down after each test.
 */
package com.priredor.communication

import com.priredor.communication.client.Client
import com.priredor.communication.deserializables.ResponseListProducer
import com.priredor.communication.deserializables.responseFlow
import com.priredor.communication.deserializables.responseWrappedFlow
import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.enums.ErrorResponseType
import com.priredor.communication.enums.LogLevel
import com.priredor.communication.extensions.communicationClient
import com.priredor.communication.models.ErrorResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.DataFrom
import com.priredor.communication.states.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ClientTest {

    /**
     * These are data classes, so assertEquals compares parsed answers by value.
     */
    private data class Vanity(val steamid: String?, val success: Int?)
    private data class VanityResponse(val response: Vanity?)

    private val server = MockWebServer()

    /**
     * Unconfined for both io and main runs the flows on the calling thread, so runBlocking can
     * collect them without any looper.
     */
    private val dispatcher = object : CommunicationDispatcher {
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }

    /**
     * Runs after each test. JUnit builds a new instance, and so a new server, for every test
     * method.
     */
    @After
    fun stopServer() = server.shutdown()

    private fun client(baseUrl: String): Client = communicationClient {
        setBaseUrl(baseUrl)
        setLogLevel(LogLevel.Body)
    }

    /**
     * Gives a path only, with no parameters, because the flow tests never look at the request
     * line.
     */
    private fun request() = client(server.url("/").toString()).call { path = "ISteamUser/ResolveVanityURL/v0001" }

    /** The request that the app's repository makes to resolve a vanity name. */
    private fun Client.resolveVanity() = runBlocking {
        // call builds the request, and responseAsync suspends until the answer or failure arrives,
        // hence the runBlocking around it.
        call {
            path = "ISteamUser/ResolveVanityURL/v0001"
            parameter("vanityurl" to "some_player")
            parameter("key" to "TEST_KEY")
        }.responseAsync<VanityResponse>()
    }

    @Test
    fun requestReachesTheBaseUrlAndTheAnswerArrivesTyped() {
        server.enqueue(MockResponse().setBody("""{"response":{"steamid":"76561190000000001","success":1}}"""))

        val result = client(server.url("/").toString()).resolveVanity()

        // takeRequest returns the request the server received. Its query keeps the parameters in
        // the order they were added.
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/ISteamUser/ResolveVanityURL/v0001?vanityurl=some_player&key=TEST_KEY", request.path)
        assertEquals(AsyncState.Success(VanityResponse(Vanity("76561190000000001", 1))), result)
    }

    @Test
    fun httpErrorAndConnectionFailureArriveAsErrors() {
        val body = """{"playerstats":{"error":"Requested app has no stats","success":false}}"""
        server.enqueue(MockResponse().setResponseCode(400).setBody(body))

        // A 400 answer is not parsed: the error keeps its status code and raw body, typed HTTP.
        assertEquals(
            AsyncState.Error(ErrorResponse(400, body, ErrorResponseType.HTTP)),
            client(server.url("/").toString()).resolveVanity()
        )

        // The URL is read before shutdown so that the second request targets a port that no longer
        // listens.
        val closedUrl = server.url("/").toString()
        server.shutdown()
        // With no HTTP answer at all, the error is typed EXCEPTION and carries no status code.
        val failure = client(closedUrl).resolveVanity() as AsyncState.Error
        assertEquals(ErrorResponseType.EXCEPTION, failure.error.type)
        assertNull(failure.error.statusCode)
    }

    @Test
    fun whatTheLocalCallReadsAfterTheNetworkAnswerIsSentLast() {
        // saved is shared by the network callback and the local call in storeAndReadBack.
        var saved: VanityResponse? = null
        // The answer is stored when it arrives and read back by the local call.
        val storeAndReadBack: ResponseBuilder<VanityResponse>.() -> Unit = {
            onNetworkSuccess { saved = it }
            local { it.call = { saved } }
        }
        val answer = VanityResponse(Vanity("76561190000000001", 1))
        // There are three states: Loading, the network answer, then the local read. The local read
        // returns what onNetworkSuccess saved, so both successes hold the same value.
        val states = listOf(ResultState.Loading, ResultState.Success(answer, DataFrom.Network), ResultState.Success(answer, DataFrom.Local))
        server.enqueue(MockResponse().setBody("""{"response":{"steamid":"76561190000000001","success":1}}"""))
        assertEquals(states, runBlocking { request().responseFlow(dispatcher, storeAndReadBack).toList() })

        // The same answer wrapped in an envelope.
        saved = null
        // The body nests the answer under a data key, and responseWrappedFlow unwraps it, so the
        // expected states stay the same.
        server.enqueue(MockResponse().setBody("""{"data":{"response":{"steamid":"76561190000000001","success":1}}}"""))
        // responseWrappedFlow takes the builder before the dispatcher, the reverse of
        // responseFlow.
        assertEquals(states, runBlocking { request().responseWrappedFlow(storeAndReadBack, dispatcher).toList() })
    }

    @Test
    fun aListArrivesAsItsElementType() {
        server.enqueue(MockResponse().setBody("""{"data":[{"steamid":"76561190000000001","success":1}]}"""))
        // The producer is given the element class because a generic List type is erased at
        // runtime. Only the last state is checked.
        val states = runBlocking { channelFlow(ResponseListProducer({}, dispatcher, request(), Vanity::class.java)).toList() }
        assertEquals(ResultState.Success(listOf(Vanity("76561190000000001", 1)), DataFrom.Network), states.last())
    }
}
