/*
 * Fetches the signed-in user's profile from "auth/profile", maps the returned DTO into a
 * UserProfile, and publishes that on a StateFlow while also handing the raw ApiResponse back to
 * the caller. getProfile sends the request and classifies the status inside a try block. Any
 * Throwable other than cancellation goes to handleError, which turns each exception type into an
 * ApiResponse.Error variant. The mapping step runs only after a Success result, so a failed call
 * leaves the previously published profile untouched.
 */
package bb.centralclass.edu.home.data.repository

import bb.centralclass.edu.R
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.HttpExceptions
import bb.centralclass.edu.core.data.api.json
import bb.centralclass.edu.core.data.model.ErrorResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.domain.model.auth.StaffRole
import bb.centralclass.edu.core.domain.model.auth.StaffType
import bb.centralclass.edu.core.domain.model.auth.UserType
import bb.centralclass.edu.core.utils.formatDecimal
import bb.centralclass.edu.home.data.model.ProfileDto
import bb.centralclass.edu.home.domain.AttendanceStaffType
import bb.centralclass.edu.home.domain.Children
import bb.centralclass.edu.home.domain.GraphReport
import bb.centralclass.edu.home.domain.UserProfile
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber
import org.joda.time.DateTime
import java.net.UnknownHostException

class ProfileRepository(private val httpClient: HttpClient) {

    /**
     * Holds null until the first successful getProfile, then keeps the last good profile across
     * later failures; it is public, so outside code can also write it.
     */
    val mutableProfile = MutableStateFlow<UserProfile?>(null)
    val profile = mutableProfile.asStateFlow()

    /**
     * Returns the same ApiResponse it built, success or error; publishing to mutableProfile is a
     * side effect of the success path only.
     */
    suspend fun getProfile(): ApiResponse<Response<ProfileDto>> {
        // Declared outside the try so handleError can check the status of a response that arrived
        // before body decoding threw.
        var response: HttpResponse? = null

        val result: ApiResponse<Response<ProfileDto>> = try {
            response = httpClient.get("auth/profile")

            // Only exactly 200 counts as success; any other status, including other 2xx codes such
            // as 204, becomes an HttpError carrying the body read as plain text.
            if (response.status.value == 200) {
                val apiResponse = response.body<Response<ProfileDto>>()
                ApiResponse.Success(apiResponse)
            } else {
                val statusCode = response.status.value
                ApiResponse.Error.HttpError(
                    response.body<String>(),
                    statusCode,
                    "Status Code: ${response.status.value}"
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error
            // result by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            handleError(e, response)
        }

        // Everything from here on runs outside the try, so exceptions thrown while mapping reach
        // the caller directly rather than going through handleError.
        if (result is ApiResponse.Success) {
            val profileResult = result.body.data
            val a = profileResult.userData
            val fullName = NameUtils.joinNames(a.fName, a.mName, a.lName)

            // Stays null both when the DTO has no staff type code and when the code matches no
            // StaffType entry.
            val staffType = a.staffType?.let { code ->
                StaffType.entries.find { it.value == code }
            }
            // If the code matches no UserType entry, !! throws a NullPointerException straight to
            // the caller.
            val userType = UserType.entries.find { it.value == a.userType }!!
            // Owner is checked before class teacher, so an owner flagged as class teacher gets
            // Admin and OWNER; a null isClassTeacher counts as false and yields Normal and
            // OTHER_STAFF.
            val isAdmin = a.jobRole == "Owner"
            val isClassTeacher = a.isClassTeacher == true
            val attendanceStaffType =
                if (isAdmin) AttendanceStaffType.Admin else if (isClassTeacher) AttendanceStaffType.ClassTeacher else AttendanceStaffType.Normal
            val staffRole =
                if (isAdmin) StaffRole.OWNER else if (isClassTeacher) StaffRole.CLASS_TEACHER else StaffRole.OTHER_STAFF

            val instituteData = profileResult.instituteData

            val children = profileResult.childrens.map { child ->
                Children(
                    id = child.id,
                    name = NameUtils.joinNames(child.fName, child.mName, child.lName),
                    email = child.email,
                    imagePath = child.imagePath
                )
            }

            // Builds four dashboard cards in a fixed order. The first two carry 30-day series
            // whose values and date labels share the source list's order; the two total cards
            // carry empty series.
            val graphReport = listOf(
                GraphReport(
                    "Attendance Percentage in last 30 days",
                    null,
                    instituteData.totalAttendancePer.formatDecimal(),
                    R.drawable.orangecircle2,
                    profileResult.attendancePerDate.map { it.attendancePercentage.toFloat() },
                    profileResult.attendancePerDate.map {
                        // Joda parses the server date and keeps only the local date part, so a
                        // timestamp like 2024-03-05T10:00:00Z becomes 2024-03-05 (the date as seen
                        // in the device's zone); an unparseable date throws.
                        DateTime.parse(it.date).toLocalDate().toString()
                    }
                ),
                GraphReport(
                    "Leaves Count in last 30 days",
                    null,
                    profileResult.leavePerDate.sumOf { it.leaveCount }.toString(),
                    R.drawable.greencircle2,
                    profileResult.leavePerDate.map { it.leaveCount.toFloat() },
                    profileResult.leavePerDate.map {
                        DateTime.parse(it.date).toLocalDate().toString()
                    }
                ),
                GraphReport(
                    "Total Students",
                    null,
                    instituteData.totalStudent.toString(),
                    R.drawable.bluecircle2,
                    emptyList<Float>(),
                    emptyList<String>()
                ),
                GraphReport(
                    "Total Teachers",
                    null,
                    instituteData.totalTeacher.toString(),
                    R.drawable.yellowcircle2,
                    emptyList<Float>(),
                    emptyList<String>()
                )
            )

            // Arguments are positional, so their order must follow the UserProfile constructor
            // exactly.
            val userProfile = UserProfile(
                a.id,
                profileResult.showTeacher,
                profileResult.showStudent,
                profileResult.showAttendance,
                profileResult.showLeave,
                profileResult.showSubject,
                profileResult.showClass,
                profileResult.showShift,
                fullName,
                a.imagePath,
                a.number,
                children,
                staffType,
                staffRole,
                userType,
                attendanceStaffType,
                a.instituteLink.name,
                instituteData.totalAttendancePer.formatDecimal(),
                instituteData.totalClass,
                instituteData.totalStudent,
                instituteData.totalSubject,
                instituteData.totalTeacher,
                profileResult.profileCompleted,
                graphReport
            )

            // Publishes the mapped profile to collectors of profile before the result is returned.
            mutableProfile.value = userProfile
        }
        return result
    }

    /**
     * Logs every error, then picks a result by exception type; when branches are tested top-down,
     * so a subtype listed later never wins over an earlier matching supertype.
     */
    private suspend fun handleError(e: Throwable, response: HttpResponse?): ApiResponse<Response<ProfileDto>> {
        Timber.e(e)
        return when (e) {
            is ApiResponse.Error.ValidationException -> {
                ApiResponse.Error.GenericError(e.message, null)
            }
            is JsonConvertException -> {
                // A conversion failure on a 2xx response means the body did not match the expected
                // shape, giving JsonConvertError with the root cause's message; on a non-success
                // status it is reported as a GenericError.
                val exception = if (response?.status?.isSuccess() == true) {
                    ApiResponse.Error.JsonConvertError(
                        e.message,
                        e.localizedMessage,
                        e.cause?.message
                    )
                } else {
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }
                exception
            }

            is HttpExceptions -> {
                // Uses the response carried by the exception and reads its body as text for the
                // error payload.
                val statusCode = e.response.status.value
                ApiResponse.Error.HttpError(
                    e.response.body<String>(),
                    statusCode,
                    e.message
                )

            }

            is ResponseException -> {
                // Tries to decode the server's error body as ErrorResponse, taking its error and
                // msg fields.
                try {
                    // Read the error body as text, falling back to UTF-8
                    val bodyString = e.response.bodyAsText(Charsets.UTF_8)
                    val errorBody = json.decodeFromString(
                        ErrorResponse.serializer(),
                        bodyString
                    )
                    val exception = ApiResponse.Error.HttpError(
                        errorBody.error,
                        e.response.status.value,
                        errorBody.msg
                    )
                    exception
                } catch (e: Exception) {
                    Timber.e(e)

                    // The inner e shadows the outer exception, so the GenericError carries the
                    // message from the failed read or decode, not from the original
                    // ResponseException.
                    ApiResponse.Error.GenericError(e.message, e.localizedMessage)
                }

            }

            is SerializationException -> ApiResponse.Error.SerializationError(
                e.message,
                "Something went wrong"
            )

            is UnknownHostException -> ApiResponse.Error.SerializationError(
                e.message,
                "Internet connection issue or server down"
            )

            else -> ApiResponse.Error.GenericError(e.message, "Something went wrong")
        }
    }
}
