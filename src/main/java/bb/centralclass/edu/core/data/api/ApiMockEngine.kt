/*
 * Provides a Ktor HttpClient backed by a mock engine that answers requests with canned JSON
 * instead of making network calls. Relative request URLs are resolved against a default base, and
 * one handler then picks a response by exact match on the request's encoded path. One path returns
 * a 400 error body, another returns a 200 payload holding a list, and any other path throws. Both
 * canned responses share the same JSON content-type headers.
 */
package bb.centralclass.edu.core.data.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.toByteArray

/**
 * Holds no state other than its two properties, and each instance builds its own client when it is
 * constructed.
 */
internal class ApiMockEngine {
    /**
     * Shared by every canned response so that content negotiation on the client side treats each
     * body as JSON.
     */
    val headers = Headers.build { append(HttpHeaders.ContentType, "application/json") }

    val client = HttpClient(MockEngine) {
        install(DefaultRequest) {
            // Because relative paths are appended to this base, the handler can match on the path
            // alone; for example, a request to "onboarding/get-onboarding-by-user" arrives with
            // encodedPath "/onboarding/get-onboarding-by-user".
            url("https://backend.example/") // Default URL for your requests
        }

        engine {
            // Matching is exact on the encoded path, so the query string plays no part, but a
            // trailing slash or a percent-encoded character changes the key and falls through to
            // error(). That call throws IllegalStateException inside the engine, so the caller
            // sees a failed request rather than an HTTP response.
            addHandler { request ->
                when (request.url.encodedPath) {
                    "/invalid_otp_response" -> respond(
                        content = ByteReadChannel(
                            "{\"code\":400,\"msg\":\"Invalid OTP\",\"error\":\"E11000 duplicate key error collection: development.institutes index: email_1 dup key: { email: \\\"student@mail.example\\\" }MongoServerError: E11000 duplicate key error collection: development.institutes index: email_1 dup key: { email: \\\"student@mail.example\\\" }\\n    at InsertOneOperation.execute (/home/app-user/htdocs/backend-api/node_modules/mongodb/lib/operations/insert.js:51:19)\\n    at process.processTicksAndRejections (node:internal/process/task_queues:95:5)\\n    at async executeOperation (/home/app-user/htdocs/backend-api/node_modules/mongodb/lib/operations/execute_operation.js:136:16)\\n    at async Collection.insertOne (/home/app-user/htdocs/backend-api/node_modules/mongodb/lib/collection.js:155:16)\"}"
                                .toByteArray(Charsets.UTF_8)
                        ),
                        status = HttpStatusCode.BadRequest,
                        headers = headers
                    )

                    "/onboarding/get-onboarding-by-user" -> respond(
                        content = ByteReadChannel(
                            "{\n  \"code\": 200,\n  \"msg\": \"Onboarding Found Successfully!\",\n  \"data\": [\n    {\n      \"_id\": \"664c997a533a87a19daf9ab7\",\n      \"thumbnail\": \"https://letsenhance.io/static/8f5e523ee6b2479e26ecc91b9c25261e/1015f/MainAfter.jpg\",\n      \"name\": \"Effortless Classroom Managementss\",\n      \"description\": \"Say goodbye to paperwork and hello to effortless classroom management!\",\n      \"user\": \"admin\",\n      \"createdAt\": \"2024-05-21T12:54:18.654Z\",\n      \"updatedAt\": \"2024-05-21T12:54:18.654Z\"\n    },\n    {\n      \"_id\": \"664d77a9a9aa04ab73b5c149\",\n      \"thumbnail\": \"https://h5p.org/sites/default/files/h5p/content/1209180/images/file-6113d5f8845dc.jpeg\",\n      \"name\": \"Interactive Lesson Planning\",\n      \"description\": \"Revolutionize your lesson planning process with our interactive planning tools.\",\n      \"user\": \"admin\",\n      \"createdAt\": \"2024-05-22T04:42:17.393Z\",\n      \"updatedAt\": \"2024-05-22T06:12:01.554Z\"\n    },\n    {\n      \"_id\": \"664d77fea9aa04ab73b5c14d\",\n      \"thumbnail\": \"https://letsenhance.io/static/8f5e523ee6b2479e26ecc91b9c25261e/1015f/MainAfter.jpg\",\n      \"name\": \"Real-Time Seamless Collaboration\",\n      \"description\": \"Instant messaging and discussion forums where you can communicate directly with students, parents, and colleagues.\",\n      \"user\": \"admin\",\n      \"createdAt\": \"2024-05-22T04:43:42.693Z\",\n      \"updatedAt\": \"2024-05-22T04:43:42.693Z\"\n    }\n  ],\n  \"error\": null\n}"
                                .toByteArray(Charsets.UTF_8)
                        ),
                        status = HttpStatusCode.OK,
                        headers = headers
                    )

                    else -> error("Unhandled ${request.url.encodedPath}")
                }
            }
        }

    }


}
