package converters;

import androidx.room.TypeConverter;

import com.belreza.antistress.alti.data.models.MessageEntity;
import com.belreza.antistress.alti.repo.db.Converters$fromMessages$type$1;
import com.belreza.antistress.alti.repo.db.Converters$toMessages$type$1;
import com.google.gson.Gson;

import java.util.List;

/**
 * Room type converter of the messages column: the list of an exercise's messages is stored as
 * one JSON text.
 */
public final class MessagesConverter {

    @TypeConverter
    public static List<MessageEntity> toMessages(String value) {
        return new Gson().fromJson(value, new Converters$toMessages$type$1().getType());
    }

    @TypeConverter
    public static String fromMessages(List<MessageEntity> messages) {
        return new Gson().toJson(messages, new Converters$fromMessages$type$1().getType());
    }
}
