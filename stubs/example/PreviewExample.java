// Stand-in for the Minecraft client (host).
package example;
import static net.minecraft.world.entity.EntityType.*;
import com.mg37.texturemixer.gui.*;
import com.mg37.texturemixer.preview.MobPreviewRenderState;
import com.mg37.texturemixer.variant.VariantEntry;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
public final class PreviewExample {
    public static void main(String[] args) throws Exception {
        String mod = new String(PreviewExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ClientModInitializer) Class.forName(mod.replaceAll("(?s).*\"client\": \\[\"(.+?)\".*", "$1")).getConstructor().newInstance()).onInitializeClient();
        Minecraft client = Minecraft.getInstance();
        client.level = new Level();
        client.player = new LocalPlayer();
        GuiRenderer gui = new GuiRenderer();
        MobPreview preview = new MobPreview();
        for (EntityType<?> type : List.of(PIG, SQUID, IRON_GOLEM, OAK_BOAT, PLAYER)) {
            for (int draw = 0; draw < 3; draw++) {
                if (draw == 2 && !preview.click(190, 10)) {
                    break;
                }
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                preview.render(graphics, new VariantEntry(type), false, null, "none", Map::of, new PickerTab.Box(0, 0, 200, 120), 0, 0);
                gui.render(graphics.guiRenderState, new FeatureRenderDispatcher());
                MobPreviewRenderState picture = (MobPreviewRenderState) graphics.guiRenderState.picturesInPicture.get(0);
                EntityRenderState state = picture.renderState();
                System.out.printf("%s%s: drew %s; fit y %.2f..%.2f radius %.2f, scale %.2f; submitted %s %s%n", type, draw == 2 ? " after a toggle click" : "",
                        graphics.drawn, picture.fit().minY(), picture.fit().maxY(), picture.fit().radius(), picture.scale(),
                        client.getEntityRenderDispatcher().submitted.contains(state), state.getClass().getSimpleName());
            }
        }
    }
}
