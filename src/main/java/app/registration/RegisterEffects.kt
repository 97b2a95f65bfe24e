/*
 * Java callers reach these functions through the RegisterEffects class. Each effect function turns
 * an action into a suspend step from one RegisterResultState to the next. The three document
 * effects first copy their document into the state and then call afterDocument. afterDocument
 * picks the next step, or calls submitRegistration when there is none, which uploads everything
 * and moves to the progress page. Every new state comes from copying the old one's fields, so a
 * field an effect does not touch carries over unchanged.
 */
@file:JvmName("RegisterEffects")

package app.registration

import app.model.DocumentType
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import java.io.File

/*
 * The effects of the registration owners (RejectionHandler subclasses): each takes the state the
 * activity shows and gives the next one; OnboardingViewModel reduces them in order.
 */

/** The step that registers a document of this type; INSURANCE has none in the app. */
internal fun DocumentType.registerStep(): RegisterStep? = when (this) {
    DocumentType.LICENSE -> RegisterStep.LICENSE
    DocumentType.PROFILE -> RegisterStep.PROFILE
    DocumentType.SELF_PROOF -> RegisterStep.AUTH
    // A next rejected INSURANCE document therefore maps to null, and afterDocument submits instead
    // of showing a step.
    DocumentType.INSURANCE -> null
}

/** A state showing [screen], everything else kept. */
internal fun RegisterResultState.showing(screen: RegisterStep) =
    RegisterResultState(screen, licenseOcrResult, profileImgFilePath, authImgFilePath, rejectionItems)

/**
 * Sends the documents the state holds in one approval request and shows the registration
 * progress page.
 */
internal suspend fun DriverRepository2.submitRegistration(state: RegisterResultState): RegisterResultState {
    // Null paths become null Files. If the upload throws, the exception leaves this function and
    // no new state is returned.
    uploadDriverRegistration(
        state.licenseOcrResult,
        state.profileImgFilePath?.let { File(it) },
        state.authImgFilePath?.let { File(it) },
    )
    return state.showing(RegisterStep.REGISTRATION_PROGRESS)
}

/**
 * After a document of [type] is done: the next step of a first registration ([firstNext]), or,
 * when fixing rejected documents, the step of the next rejected one; with none left, the
 * documents are submitted.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun DriverRepository2.afterDocument(
    state: RegisterResultState,
    type: DocumentType,
    firstNext: RegisterStep?,
): RegisterResultState {
    // The list is cast unchecked. An empty list marks a first registration rather than the fixing
    // of rejected documents.
    val items = state.rejectionItems as List<RejectionItem>
    // On a first registration the chain is LICENSE to PROFILE to AUTH. After AUTH, firstNext is
    // null and the documents are submitted. When fixing, the next step is whatever
    // findNextRejectionType picks after this type.
    val next = if (items.isEmpty()) firstNext else RejectionHandler.findNextRejectionType(items, type)?.registerStep()
    return if (next != null) state.showing(next) else submitRegistration(state)
}

/**
 * Takes the screen and the rejection items from the action and keeps the three documents already
 * in the state.
 */
fun moveEffect(action: MoveToRegister): suspend (RegisterResultState) -> RegisterResultState = { state ->
    RegisterResultState(action.screen, state.licenseOcrResult, state.profileImgFilePath, state.authImgFilePath, action.rejectionItems)
}

/**
 * Stores the OCR result, then continues to PROFILE on a first registration.
 */
fun licenseEffect(action: RegisterLicenseAction): suspend (RegisterResultState) -> RegisterResultState = { state ->
    val withLicense = RegisterResultState(state.screen, action.licenseOcrResult, state.profileImgFilePath, state.authImgFilePath, state.rejectionItems)
    action.driverRepository.afterDocument(withLicense, DocumentType.LICENSE, RegisterStep.PROFILE)
}

/**
 * Keeps only the path of the profile file. afterDocument then continues to AUTH on a first
 * registration.
 */
fun profileEffect(action: RegisterProfileAction): suspend (RegisterResultState) -> RegisterResultState = { state ->
    val withProfile = RegisterResultState(state.screen, state.licenseOcrResult, action.profileImgFile.path, state.authImgFilePath, state.rejectionItems)
    action.driverRepository.afterDocument(withProfile, DocumentType.PROFILE, RegisterStep.AUTH)
}

/**
 * Passes null as the next step, so on a first registration this last document always leads to
 * submission.
 */
fun authEffect(action: RegisterAuthAction): suspend (RegisterResultState) -> RegisterResultState = { state ->
    val withAuth = RegisterResultState(state.screen, state.licenseOcrResult, state.profileImgFilePath, action.authImgFile.path, state.rejectionItems)
    action.driverRepository.afterDocument(withAuth, DocumentType.SELF_PROOF, null)
}

/** RegisterSubmit: the documents went with the last of them; the progress page. */
fun progressEffect(action: DriverRegistrationProgress): suspend (RegisterResultState) -> RegisterResultState =
    screenEffect(RegisterStep.REGISTRATION_PROGRESS)

/** The owners without a request only change the screen. */
fun screenEffect(screen: RegisterStep): suspend (RegisterResultState) -> RegisterResultState = { state ->
    state.showing(screen)
}

/** StartService: the transmission setting, then available to work and home. */
fun startServiceEffect(action: StartServiceWithRepositories): suspend (RegisterResultState) -> RegisterResultState = { state ->
    SetTransmissionCoroutine(action).invoke(state)
}
