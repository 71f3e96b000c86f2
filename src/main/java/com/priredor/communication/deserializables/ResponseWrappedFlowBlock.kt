package com.priredor.communication.deserializables

import com.priredor.communication.dispatchers.CommunicationDispatcher
import com.priredor.communication.envelope.Envelope
import com.priredor.communication.exceptions.CommunicationsException
import com.priredor.communication.extensions.apiCall
import com.priredor.communication.extensions.createGson
import com.priredor.communication.request.CommunicationRequest
import com.priredor.communication.response.CommunicationResponse
import com.priredor.communication.response.ResponseBuilder
import com.priredor.communication.states.AsyncState
import com.priredor.communication.states.ResultState
import java.lang.reflect.Type

import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

class ResponseWrappedFlowBlock<T : Any>(
    private val responseBuilderFn: (ResponseBuilder<T>) -> Unit,
    private val commDispatcher: CommunicationDispatcher,
    private val communicationRequest: CommunicationRequest,
    private val envelopeType: Type
) : suspend (ProducerScope<ResultState<T>>) -> Unit {


    override suspend fun invoke(scope: ProducerScope<ResultState<T>>) {
        // The builder is rebuilt on every invocation, so responseBuilderFn runs once per
        // collection.
        val responseBuilder = ResponseBuilder<T>().apply { responseBuilderFn.invoke(this) }

        // A local-only request needs 'call()' or 'observe()'; otherwise it would produce nothing.
        if (responseBuilder.offlineBuilder?.onlyLocalCall == true) {

            if (
                responseBuilder.offlineBuilder?.callFlow == null && responseBuilder.offlineBuilder?.call == null

            ) throw CommunicationsException("You must invoke the 'call()' functions to make only offline calls!")

        }

        // The check above only covers local-only calls; this one applies to every request, so
        // 'call()' and 'observe()' can never both be configured.
        if (responseBuilder.offlineBuilder?.call != null) {

            if (
                responseBuilder.offlineBuilder?.callFlow != null

            ) throw CommunicationsException("You must only call 'call()' or 'observe()', not both of them!")

        }

        /**
         * Nullable result of the local call, sent to the scope when present.
         * */
        val localResponse = withContext(commDispatcher.io()) {
            localCall<T>(responseBuilder)
        }

        localResponse?.let { result ->

            withContext(commDispatcher.main()) {

                // trySend does not suspend; if the channel cannot take the value, it is not
                // delivered.
                LocalResultEmitter(scope, result).run()

            }

        }

        // if we only do a local call we must not make an api-call.
        if (responseBuilder.offlineBuilder?.onlyLocalCall == true) return

        // without a local result the loading state is sent on the main dispatcher first
        if (localResponse == null) {

            // Loading is sent only when the local call produced nothing, before preCall and the api
            // call.
            withContext(commDispatcher.main()) { LoadingEmitter(scope).run() }

        }

        communicationRequest.builder.preCall?.invoke()

        // make the api call and handle the response
        val asyncState = communicationRequest.apiCall(commDispatcher)


        // This runs after every api outcome, before the result is delivered.
        responseBuilder.post?.invoke()

        when (asyncState) {

            is AsyncState.Success<CommunicationResponse> -> {

                // A null body still reaches NetworkResultEmitter, as null data.
                val body = asyncState.data.body
                // here we'll check if we have data to parse
                val data =
                    if (body == null) null
                    else createGson(communicationRequest.builder.dateFormat)
                        .fromJson<Envelope<T>>(body, envelopeType)
                        .data

                withContext(commDispatcher.main()) {

                    NetworkResultEmitter(
                        result = data,
                        scope = scope,
                        response = responseBuilder
                    ).run()

                }

            }

            is AsyncState.Error -> withContext(commDispatcher.main()) {

                AsyncErrorEmitter(scope, asyncState).run()

            }


            // An empty state sends nothing but still falls through to the offline call or observed
            // flow.
            AsyncState.Empty -> Unit


        }

        // a result from the offline call is sent and skips the observed flow
        responseBuilder.offlineBuilder?.call?.let { call ->
            val success = call()?.let { result ->
                withContext(commDispatcher.main()) { LocalResultMapper(result).run().also { scope.send(it) } }
            }
            if (success != null) return
        }

        // get the flow which emits the data from local persistence
        val resultFlow = responseBuilder.offlineBuilder?.callFlow?.invoke() ?: return

        // start collecting
        resultFlow.collect(LocalResultCollector(commDispatcher, scope))

    }

}
