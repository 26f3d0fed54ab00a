/*
 * Builds the field model for one survey field described in JSON, dispatching on its type string.
 * Most types map to a single model class. MOOD splits on an optional mode, NPS and RATING share
 * SliderModel with a flag, and both text types share one mask.
 */
package survey.fields

import com.lorrovia.sdk.ixrarex.sdk.field.model.ButtonModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.CheckboxModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.EmailModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.HeaderModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.MoodModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.ParagraphModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.PickerModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.RadioModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.ScreenshotModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.SliderModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.StarModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.TextBoxModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.common.FieldModel
import com.lorrovia.sdk.ixrarex.sdk.field.model.common.MaskModel
import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldType
import org.json.JSONException
import org.json.JSONObject

object FieldModelFactory {

    /**
     * The one MaskModel instance handed to every TEXT and TEXT_AREA model this object creates.
     */
    private var defaultMask = MaskModel()

    /**
     * JvmStatic lets Java callers invoke it as a static method. A missing type key makes getString
     * throw JSONException, the same exception an unknown type gets.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun createFieldModel(fieldJson: JSONObject): FieldModel<*> {
        return when (val type = fieldJson.getString("type")) {
            FieldType.CHECKBOX.type -> CheckboxModel(fieldJson)
            FieldType.CHOICE.type -> PickerModel(fieldJson)
            FieldType.EMAIL.type -> EmailModel(fieldJson)
            FieldType.HEADER.type -> HeaderModel(fieldJson)
            FieldType.MOOD.type -> {
                // A MOOD field becomes a StarModel only when mode is present and equals the STAR
                // type; otherwise it becomes a MoodModel.
                if (fieldJson.has("mode") && (FieldType.STAR.type == fieldJson.getString("mode"))) {
                    StarModel(fieldJson)
                } else {
                    MoodModel(fieldJson)
                }
            }
            FieldType.PARAGRAPH.type, FieldType.PARAGRAPH_WITH_TITLE.type -> ParagraphModel(
                fieldJson
            )
            FieldType.RADIO.type -> RadioModel(fieldJson)
            // The flag is true for NPS and false for RATING, the only difference between the two.
            FieldType.NPS.type -> SliderModel(fieldJson, true)
            FieldType.RATING.type -> SliderModel(fieldJson, false)
            FieldType.TEXT.type, FieldType.TEXT_AREA.type -> TextBoxModel(fieldJson, defaultMask)
            FieldType.SCREENSHOT.type -> ScreenshotModel(fieldJson)
            FieldType.CONTINUE.type -> ButtonModel(fieldJson)

            else -> throw JSONException("Unknown field type: " + fieldJson.getString("type"))
        }
    }
}
