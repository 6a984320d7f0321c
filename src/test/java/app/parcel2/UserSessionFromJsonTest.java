package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionFromJsonTest {

    @Test
    public void sessionIsReadFromTheServerReply() throws Exception {
        JSONObject reply = new JSONObject("{\"result\":true,\"data\":{"
                + "\"authToken\":\"auth-123\",\"tips\":\"Welcome back\","
                + "\"userData\":{\"uid\":\"1001\",\"userName\":\"alice\",\"displayUid\":\"D-1001\","
                + "\"token\":\"user-token\",\"isGuest\":false,\"openType\":\"8\",\"newUser\":true,\"isTrash\":0,"
                + "\"bindInfo\":{\"bindFacebook\":true,\"fbAccountName\":\"alice.fb\",\"bindEmail\":false}}}}");

        UserSession session = UserSession.fromJson(reply.getString("data"));

        assertNotNull(session);
        assertEquals("auth-123", session.authToken);
        assertEquals("Welcome back", session.tips);
        assertEquals("1001", session.userData.getUid());
        assertEquals("alice", session.userData.getUserName());
        assertFalse(session.userData.isGuest());
        assertEquals(0, session.userData.getIsTrash());
        assertNotNull(session.bindInfo);
        assertTrue(session.bindInfo.isBindFacebook());
        assertEquals("alice.fb", session.bindInfo.fbAccountName);
        assertFalse(session.bindInfo.bindEmail);
    }
}
